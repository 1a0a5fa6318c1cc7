package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;

/**
 * Keeps the countdown going by scheduling the next tick on the same counter.
 */
class ScriptLib$25 implements k {
    private final d val$counter;

    ScriptLib$25(d dVar) {
        this.val$counter = dVar;
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.updateCountTime(this.val$counter);
    }
}
