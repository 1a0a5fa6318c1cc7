package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

/**
 * Clears the reward and PK-over flags before opening the reward screen.
 */
class ScriptLib$2 implements k {
    final ScriptLib this$0;

    ScriptLib$2(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        // Reset first so the reward screen opens with these flags false.
        ScriptLib.isShowGetReward = false;
        ScriptLib.isPKOverEffOver = false;
        v.a(null, "getreward");
    }
}
