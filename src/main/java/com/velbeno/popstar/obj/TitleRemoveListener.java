/*
 * Last step of the title chain: runs calBonus and showScore on the form reached through the
 * chain's links, then removes the title from ScriptLib.gameForm and disposes it. Removal comes
 * before dispose, so the form no longer holds the sprite when it is released.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.velbeno.popstar.script.ScriptLib;

class TitleRemoveListener implements TweenCallback {
    final TitleSlideOutListener slideOut;
    private final Displayable title;

    TitleRemoveListener(TitleSlideOutListener slideOut, Displayable titleSprite) {
        this.slideOut = slideOut;
        this.title = titleSprite;
    }

    public void onEvent(int type, BaseTween source) {
        this.slideOut.hold.slideIn.gameOverCheck.gameForm.calBonus();
        this.slideOut.hold.slideIn.gameOverCheck.gameForm.showScore();
        ScriptLib.gameForm.rmDisplayable(this.title);
        this.title.dispose();
    }
}
