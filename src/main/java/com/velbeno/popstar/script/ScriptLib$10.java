package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;

/**
 * Chained callback: waits one second, then hands off to the best-score tween.
 */
class ScriptLib$10 implements k {
    ScriptLib$10() {
    }

    public void onEvent(int eventType, a_2 source) {
        // A throwaway object is used only as a delay timer for the next step.
        a.a(new d(null), 1.0f).a(new ScriptLib$10$1(this));
    }
}
