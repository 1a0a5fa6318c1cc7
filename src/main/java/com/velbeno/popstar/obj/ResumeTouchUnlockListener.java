/*
 * Timer callback whose only action is to clear ban_touch on the form, so touches pass again once
 * its timer ends.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ResumeTouchUnlockListener implements TweenCallback {
    final GameForm gameForm;

    ResumeTouchUnlockListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        this.gameForm.ban_touch = false;
    }
}
