package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

/**
 * Third step of the title chain: holds the title on screen for one second before it slides out.
 */
class GameForm$10$1$1 implements TweenCallback {
    final GameForm$10$1 outer;
    private final Displayable title;

    GameForm$10$1$1(GameForm$10$1 parent, Displayable titleSprite) {
        this.outer = parent;
        this.title = titleSprite;
    }

    public void onEvent(int type, BaseTween source) {
        // An empty Displayable is tweened only as a timer; its end event carries the chain forward.
        TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new GameForm$10$1$1$1(this, this.title));
    }
}
