package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

/**
 * Third step of the title chain: holds the title on screen for one second before it slides out.
 */
class TitleHoldListener implements TweenCallback {
    final TitleSlideInListener slideIn;
    /**
     * The same sprite is handed down each step, so the remove step can take it off the form and
     * dispose it.
     */
    private final Displayable title;

    TitleHoldListener(TitleSlideInListener slideIn, Displayable titleSprite) {
        this.slideIn = slideIn;
        this.title = titleSprite;
    }

    public void onEvent(int type, BaseTween source) {
        // An empty Displayable is tweened only as a timer; its end event carries the chain forward.
        TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new TitleSlideOutListener(this, this.title));
    }
}
