/*
 * Plays firework id 5 at the fixed point 300, 200 on the form given at construction.
 * CheckedMainFireworksListener instead takes position and id and checks the current form.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class FixedFireworksListener implements TweenCallback {
    final ScriptLib scriptLib;
    private final Displayable form;

    FixedFireworksListener(ScriptLib scriptLib, Displayable displayable) {
        this.scriptLib = scriptLib;
        form = displayable;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        ScriptLib.playFireworks(form, 300F, 200F, 5);
    }
}
