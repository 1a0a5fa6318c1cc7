/*
 * Handles the limit time running out: with ScriptLib.gamePatten equal to 0 it calls levelOverMove
 * at once; in any other mode it waits 0.5 s and then TimeUpPassCheckListener calls isPass.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;
import com.velbeno.popstar.script.ScriptLib;

class TimeUpListener implements TweenCallback {
    final GameForm gameForm;

    TimeUpListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        if (ScriptLib.gamePatten == 0) {
            this.gameForm.levelOverMove();
        } else {
            TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new TimeUpPassCheckListener(this));
        }
    }
}
