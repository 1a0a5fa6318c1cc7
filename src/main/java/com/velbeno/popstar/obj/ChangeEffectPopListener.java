/*
 * First half of the change-colour effect started by GameForm.boxChange. The effect sprite, already
 * on the changed star, jumps to 2.5x scale and shrinks back to 1x in 0.3 s with a circular ease.
 * Then ChangeEffectParkListener parks it.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.equations.Circ;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;

class ChangeEffectPopListener implements TweenCallback {
    final GameForm gameForm;
    private final Displayable box;

    ChangeEffectPopListener(GameForm gameForm, Displayable box) {
        this.gameForm = gameForm;
        this.box = box;
    }

    public void onEvent(int type, BaseTween source) {
        this.box.setScale(2.5f, 2.5f);
        Timeline.createSequence().beginParallel().push(Tween.to(this.box, 1, 0.3f).ease(Circ.IN).target(1.0f, 1.0f)).start(Engine.tweenManager).setCallback(new ChangeEffectParkListener(this, this.box));
    }
}
