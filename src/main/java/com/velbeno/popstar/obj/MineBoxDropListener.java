/*
 * End of the mine clear chain: calls boxDrop on the form, reached through clear.burst.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class MineBoxDropListener implements TweenCallback {
    final MineBoxClearListener clear;

    MineBoxDropListener(MineBoxClearListener clear) {
        this.clear = clear;
    }

    public void onEvent(int type, BaseTween source) {
        this.clear.burst.gameForm.boxDrop();
    }
}
