/*
 * Last step of the score banner chain: once both banners have reached x 800, it hides
 * levelInfo_1_1 and levelInfo_2_1, then calls isPass on the form, reached through
 * slideOut.slideIn.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.script.ScriptLib;

class ScoreBannerPassCheckListener implements TweenCallback {
    final ScoreBannerSlideOutListener slideOut;

    ScoreBannerPassCheckListener(ScoreBannerSlideOutListener slideOut) {
        this.slideOut = slideOut;
    }

    public void onEvent(int type, BaseTween source) {
        ScriptLib.levelInfo_1_1.setValid(false);
        ScriptLib.levelInfo_2_1.setValid(false);
        this.slideOut.slideIn.gameForm.isPass();
    }
}
