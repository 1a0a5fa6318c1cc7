/*
 * Ends the combo word of GameForm.addCoolEffect. When its rise to y 260 finishes, the word comes
 * off the form and is disposed, since each combo makes a new one.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class ComboWordRemoveListener implements TweenCallback {
    final GameForm gameForm;
    private final Displayable sprite;

    ComboWordRemoveListener(GameForm gameForm, Displayable sprite) {
        this.gameForm = gameForm;
        this.sprite = sprite;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.rmDisplayable(this.sprite);
        this.sprite.dispose();
    }
}
