/*
 * Delayed step of a fireworks effect. If the game form is current, it sets ScriptLib.addIndex to 0
 * and plays nothing. Otherwise it plays firework id at the stored x, y on ScriptLib.mainForm.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class CheckedMainFireworksListener implements TweenCallback {
    private final float x;
    private final float y;
    private final int id;

    CheckedMainFireworksListener(float f, float f1, int i) {
        x = f;
        y = f1;
        id = i;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        if (FormManager.getCurrentForm() != null && FormManager.getCurrentForm().name.equals("gameform"))
            ScriptLib.addIndex = 0.0F;
        else
            ScriptLib.playFireworks(ScriptLib.mainForm, x, y, id);
    }
}
