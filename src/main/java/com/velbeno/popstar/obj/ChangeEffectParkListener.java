/*
 * Ends the change-colour effect. The effect sprite is parked at (800, 800), where initialize first
 * puts it, and the change state returns to 0 so taps pop groups again. Then the stage end is
 * checked.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class ChangeEffectParkListener implements TweenCallback {
    final ChangeEffectPopListener pop;
    private final Displayable box;

    ChangeEffectParkListener(ChangeEffectPopListener pop, Displayable box) {
        this.pop = pop;
        this.box = box;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        this.box.setPosition(800.0f, 800.0f);
        this.pop.gameForm.boxChangeState = 0;
        this.pop.gameForm.checkGameOver();
    }
}
