/*
 * Ends a round once the board has no moves left: if gameStuck() is true and the state is not
 * already GAME_OVER, it sets game over and, after a one-second timer, starts the
 * TitleSlideInListener chain.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

class GameOverCheckListener implements TweenCallback {
    final GameForm gameForm;

    GameOverCheckListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        // When the state is already GAME_OVER nothing happens, so a repeated event cannot schedule
        // the title chain a second time.
        if (this.gameForm.gameStuck() && this.gameForm.gameState != this.gameForm.GAME_OVER) {
            this.gameForm.setGameOver();
            TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new TitleSlideInListener(this));
        }
    }
}
