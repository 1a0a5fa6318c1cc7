/*
 * Tween callback that plays one firework from pool id at point x, y on ScriptLib.mainForm when its
 * tween fires.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class MainFireworksListener implements TweenCallback {
    private final float x;
    private final float y;
    private final int id;

    MainFireworksListener(float f, float f1, int i) {
        x = f;
        y = f1;
        id = i;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // playFireworks does nothing while mainForm is null, for example before main has been
        // shown.
        ScriptLib.playFireworks(ScriptLib.mainForm, x, y, id);
    }
}
