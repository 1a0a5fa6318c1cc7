package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Opens the rank screen when the tween ends.
 */
class ScriptLib$32 implements k {
    final ScriptLib this$0;

    ScriptLib$32(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        v.a(null, "gamefight_rank");
    }
}
