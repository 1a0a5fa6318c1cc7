package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

/**
 * Removes the sprite from the game form and disposes it once its tween ends.
 */
class GameForm$23 implements TweenCallback {
    final GameForm gameForm;
    private final Displayable koo;

    GameForm$23(GameForm gameForm2, Displayable sprite) {
        this.gameForm = gameForm2;
        this.koo = sprite;
    }

    public void onEvent(int type, BaseTween source) {
        // Removed before dispose so nothing draws it after release.
        this.gameForm.rmDisplayable(this.koo);
        this.koo.dispose();
    }
}
