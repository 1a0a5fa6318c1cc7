package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;

/**
 * Fourth step of the title chain: slides the title to x=800, then hands off to the cleanup step.
 */
class GameForm$10$1$1$1 implements TweenCallback {
    final GameForm$10$1$1 outer;
    private final Displayable title;

    GameForm$10$1$1$1(GameForm$10$1$1 parent, Displayable titleSprite) {
        this.outer = parent;
        this.title = titleSprite;
    }

    /**
     * Uses the same tween type 0 as the slide in, so this moves it onward to 800,350.
     */
    public void onEvent(int type, BaseTween source) {
        ((Tween) Tween.to(this.title, 0, 0.5f).target(800.0f, 350.0f).start(Engine.tweenManager)).setCallback(new GameForm$10$1$1$1$1(this, this.title));
    }
}
