/*
 * Runs when a tapped star's 0.2 s grow to 1.2x ends in change mode. If the pick still stands
 * (state 2), the star becomes the checked box and the colour table shows; otherwise it shrinks
 * back.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ChangePickListener implements TweenCallback {
    final GameForm gameForm;
    private final Box box;

    ChangePickListener(GameForm gameForm, Box box) {
        this.gameForm = gameForm;
        this.box = box;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        if (this.gameForm.boxChangeState == 2 && this.box != null) {
            this.gameForm.boxChecked(this.box);
        } else {
            this.box.setScale(1.0f, 1.0f);
        }
    }
}
