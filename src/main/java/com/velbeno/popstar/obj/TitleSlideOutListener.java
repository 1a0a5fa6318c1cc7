/*
 * Third step of the title chain, after the one-second hold: tweens the title with type 0 toward
 * 800, 350 over 0.5 s, then passes the same sprite to TitleRemoveListener, which removes and
 * disposes it.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;

class TitleSlideOutListener implements TweenCallback {
    final TitleHoldListener hold;
    private final Displayable title;

    TitleSlideOutListener(TitleHoldListener hold, Displayable titleSprite) {
        this.hold = hold;
        this.title = titleSprite;
    }

    public void onEvent(int type, BaseTween source) {
        Tween.to(this.title, 0, 0.5f).target(800.0f, 350.0f).start(Engine.tweenManager).setCallback(new TitleRemoveListener(this, this.title));
    }
}
