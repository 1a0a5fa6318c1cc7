/*
 * Starts the end-of-level sweep over the 10 by 10 boxArray. It schedules one LeftoverBurstListener
 * per remaining box at staggered times, then a BonusPayoutListener after the last one. num_1 is a
 * running counter on the form, so each box takes the next 0.1 s slot.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.tween.TweenHelper;

class LeftoverSweepListener implements TweenCallback {
    final GameForm gameForm;

    LeftoverSweepListener(GameForm gameForm) {
        this.gameForm = gameForm;
    }

    public void onEvent(int type, BaseTween source) {
        try {
            for (int i = 0; i < 10; i++) {
                for (int j = 0; j < 10; j++) {
                    if (this.gameForm.boxArray[i][j] != null) {
                        this.gameForm.num_1 += 1.0f;
                        // Any remaining box clears playOver; an empty board leaves it as it was.
                        this.gameForm.playOver = false;
                        // The delay is (num_1 + 5) * 0.1 s: with num_1 starting at 0, three boxes
                        // burst at 0.6, 0.7 and 0.8 s, and each penalty follows 0.1 s after its
                        // burst.
                        TweenHelper.delay(new Displayable(null), (this.gameForm.num_1 + 5.0f) * 0.1f).setCallback(new LeftoverBurstListener(this, i, j));
                    }
                }
            }
            // The payout waits (num_1 + 10) * 0.1 s, which for those three boxes is 1.3 s, after
            // the last penalty at 0.9 s.
            TweenHelper.delay(new Displayable(null), (this.gameForm.num_1 + 10.0f) * 0.1f).setCallback(new BonusPayoutListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
