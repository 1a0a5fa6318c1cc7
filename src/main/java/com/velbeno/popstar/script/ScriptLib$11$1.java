package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.f_2;

/**
 * Second step: slides the object to 800, 240 over one second, then removes it.
 */
class ScriptLib$11$1 implements k {
    final ScriptLib$11 this$0;
    private final d val$obj;

    ScriptLib$11$1(ScriptLib$11 this$1, d dVar) {
        this.this$0 = this$1;
        this.val$obj = dVar;
    }

    public void onEvent(int eventType, a_2 source) {
        // Tween type 0 moves position; completion hands the same object to the cleanup step.
        g.a(this.val$obj, 0, 1.0f).a(800.0f, 240.0f).a(f_2.a_3).a(new ScriptLib$11$1$1(this, this.val$obj));
    }
}
