package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Returns to the rank screen, opened on top of main.
 */
class ScriptLib$29 implements k {
    ScriptLib$29() {
    }

    public void onEvent(int eventType, a_2 source) {
        v.a(null, "main");
        v.a(null, "gamefight_rank");
        ScriptLib.isCloseOverForm = false;
    }
}
