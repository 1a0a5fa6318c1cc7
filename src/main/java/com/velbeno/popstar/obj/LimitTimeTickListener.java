/*
 * One tick of the limit-time countdown: while the form is in GAME_RUN, it lowers limitTime by one
 * and calls updateLimitTime; in any other state the tick is dropped and limitTime keeps its value.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class LimitTimeTickListener implements TweenCallback {
    final GameForm gameForm;

    LimitTimeTickListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        if (this.gameForm.gameState == this.gameForm.GAME_RUN) {
            this.gameForm.limitTime--;
            this.gameForm.updateLimitTime();
        }
    }
}
