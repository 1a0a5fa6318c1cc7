package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Opens the fight screen after the profile exit effect.
 */
class ScriptLib$30$1 implements k {
    final ScriptLib$30 this$1;

    ScriptLib$30$1(ScriptLib$30 this$1) {
        this.this$1 = this$1;
    }

    public void onEvent(int eventType, a_2 source) {
        v.a(null, "gamefight");
    }
}
