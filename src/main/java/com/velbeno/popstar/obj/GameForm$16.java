package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

/**
 * Waits half a second before the stage banner animation starts.
 */
class GameForm$16 implements TweenCallback {
    final GameForm gameForm;

    GameForm$16(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, BaseTween source) {
        TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new GameForm$16$1(this));
    }
}
