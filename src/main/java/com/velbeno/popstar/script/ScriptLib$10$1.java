package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;

/**
 * Callback fired after a one-second delay; starts a one-second tween on the best-score display.
 */
class ScriptLib$10$1 implements k {
    final ScriptLib$10 this$0;

    ScriptLib$10$1(ScriptLib$10 this$1) {
        this.this$0 = this$1;
    }

    public void onEvent(int eventType, a_2 source) {
        // Tween type 1 toward target values 1.0, 1.0 over one second.
        g.a(ScriptLib.BestPlayerScore, 1, 1.0f).a(1.0f, 1.0f).a(f_2.a_3);
    }
}
