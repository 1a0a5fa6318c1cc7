/*
 * Timer callback that calls ScriptLib.addYanhua for the form when it fires and schedules no
 * further step.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

class PassYanhuaListener implements TweenCallback {
    final GameForm gameForm;

    PassYanhuaListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.addYanhua(this.gameForm);
    }
}
