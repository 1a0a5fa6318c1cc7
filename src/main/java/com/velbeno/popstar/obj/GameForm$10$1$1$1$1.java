package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Last step of the end-of-game title chain: computes the bonus, shows the score, then removes and
 * disposes the title sprite.
 */
class GameForm$10$1$1$1$1 implements TweenCallback {
    final GameForm$10$1$1$1 outer;
    private final Displayable title;

    GameForm$10$1$1$1$1(GameForm$10$1$1$1 parent, Displayable titleSprite) {
        this.outer = parent;
        this.title = titleSprite;
    }

    public void onEvent(int type, BaseTween source) {
        this.outer.outer.outer.outer.gameForm.calBonus();
        this.outer.outer.outer.outer.gameForm.showScore();
        // Removed from the form before dispose so the form never draws a disposed sprite.
        ScriptLib.gameForm.rmDisplayable(this.title);
        this.title.dispose();
    }
}
