package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;

/**
 * First step: waits two seconds before the object starts to slide out.
 */
class ScriptLib$11 implements k {
    private final d val$obj;

    ScriptLib$11(d dVar) {
        this.val$obj = dVar;
    }

    public void onEvent(int eventType, a_2 source) {
        // The new object only measures the two-second delay and is never shown.
        a.a(new d(null), 2.0f).a(new ScriptLib$11$1(this, this.val$obj));
    }
}
