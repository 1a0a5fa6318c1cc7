/*
 * Timer callback whose only action is to call checkGameOver on the form.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ResumeSettleListener implements TweenCallback {
    final GameForm gameForm;

    ResumeSettleListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.checkGameOver();
    }
}
