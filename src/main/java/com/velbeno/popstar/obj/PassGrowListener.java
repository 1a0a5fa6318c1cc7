/*
 * Animates the form's pass sprite over 2 s with two tweens started together on
 * Engine.tweenManager: type 1 toward 1, 1 and type 0 toward 400, 280. No callback follows.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;

class PassGrowListener implements TweenCallback {
    final GameForm gameForm;

    PassGrowListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(this.gameForm.pass, 1, 2.0f).target(1.0f, 1.0f).start(Engine.tweenManager);
        Tween.to(this.gameForm.pass, 0, 2.0f).target(400.0f, 280.0f).start(Engine.tweenManager);
    }
}
