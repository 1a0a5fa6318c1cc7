package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Returns to the PK screen with entry style 1 and the small fireworks off.
 */
class ScriptLib$28 implements k {
    ScriptLib$28() {
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.gamePK_InterStyle = 1;
        ScriptLib.isShowSmallYanHua = false;
        ScriptLib.isCloseOverForm = false;
        // Main opens first so the PK screen sits on top of it.
        v.a(null, "main");
        v.a(null, "gamefight_pk");
    }
}
