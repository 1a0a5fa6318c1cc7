/*
 * Final link of the last-box pop chain: calls boxDrop on the form, reached through clear.burst,
 * the PopLastBoxBurstListener that began the chain.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class PopBoxDropListener implements TweenCallback {
    final PopBoxClearListener clear;

    PopBoxDropListener(PopBoxClearListener clear) {
        this.clear = clear;
    }

    public void onEvent(int type, BaseTween source) {
        this.clear.burst.gameForm.boxDrop();
    }
}
