/*
 * Ends one hint pulse on a box: the box returns to scale 1, 1 unless hints are on and noticeTime
 * has reached NOTICE_TIME, in which case the box is handed back to boxNotice.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class HintPulseListener implements TweenCallback {
    final GameForm gameForm;
    private final Box box;

    HintPulseListener(GameForm gameForm, Box box) {
        this.gameForm = gameForm;
        this.box = box;
    }

    public void onEvent(int type, BaseTween source) {
        // If either condition fails, the pulse stops and the scale is restored.
        if (this.gameForm.noticeTime < this.gameForm.NOTICE_TIME || !this.gameForm.isStarNotice) {
            this.box.setScale(1.0f, 1.0f);
            return;
        }
        this.gameForm.boxNotice(this.box);
    }
}
