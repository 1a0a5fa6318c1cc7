package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

/**
 * Clears the reward and PK-over flags before opening the reward screen.
 */
class ScriptLib$2 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$2(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        // Reset first so the reward screen opens with these flags false.
        ScriptLib.isShowGetReward = false;
        ScriptLib.isPKOverEffOver = false;
        FormManager.showForm(null, "getreward");
    }
}
