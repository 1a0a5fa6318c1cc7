package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Opens the fight screen.
 */
class ScriptLib$37 implements k {
    ScriptLib$37() {
    }

    public void onEvent(int eventType, a_2 source) {
        v.a(null, "gamefight");
    }
}
