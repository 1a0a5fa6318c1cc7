/*
 * Last step of the level banner chain: after both banners have slid to x 800, it clears the
 * transition flags, fills the board and hides both banners. A board flagged isRestarBox is rebuilt
 * with initBox, and the stage and score are saved through DataStore; otherwise loadBox builds it,
 * given ScriptLib.isResumeGame.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.util.DataStore;
import com.velbeno.popstar.script.ScriptLib;

class LevelBannerDealListener implements TweenCallback {
    final LevelBannerSlideOutListener slideOut;

    LevelBannerDealListener(LevelBannerSlideOutListener slideOut) {
        this.slideOut = slideOut;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.isGameFormIn = false;
        this.slideOut.slideIn.gameForm.isLoadNext = false;
        if (this.slideOut.slideIn.gameForm.isRestarBox) {
            // The flag is cleared before the rebuild, so this deal rebuilds only once per time the
            // flag is set.
            this.slideOut.slideIn.gameForm.isRestarBox = false;
            this.slideOut.slideIn.gameForm.boxArray = this.slideOut.slideIn.gameForm.initBox(this.slideOut.slideIn.gameForm.boxArray);
            DataStore.put("savedStage", this.slideOut.slideIn.gameForm.stage);
            DataStore.put("savedScore", ScriptLib.score);
            DataStore.save();
        } else {
            this.slideOut.slideIn.gameForm.loadBox(ScriptLib.isResumeGame);
        }
        // The banners are hidden only after the board work has run.
        ScriptLib.levelInfo_1_1.setValid(false);
        ScriptLib.levelInfo_2_1.setValid(false);
    }
}
