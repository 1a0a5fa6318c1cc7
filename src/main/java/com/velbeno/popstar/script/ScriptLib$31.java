package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Resets the PK state to 0 before opening the PK screen.
 */
class ScriptLib$31 implements k {
    final ScriptLib this$0;

    ScriptLib$31(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.gamePK_State = 0;
        v.a(null, "gamefight_pk");
    }
}
