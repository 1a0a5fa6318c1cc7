/*
 * Tween callback that, whenever it is invoked, clears ScriptLib's isShowGetReward and
 * isPKOverEffOver flags and then opens the form named getreward.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class ShowDailyRewardListener implements TweenCallback {
    final ScriptLib scriptLib;

    ShowDailyRewardListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        // Both flags are reset before the form is shown.
        ScriptLib.isShowGetReward = false;
        ScriptLib.isPKOverEffOver = false;
        FormManager.showForm(null, "getreward");
    }
}
