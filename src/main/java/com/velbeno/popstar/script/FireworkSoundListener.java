/*
 * Plays LauncherListener.EFF_FIRE_LITT when its tween fires, but only if the current form has the
 * same name as the form given at construction. A different form object with that name also passes,
 * and nothing plays once the user has left.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.util.SoundPlayer;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.LauncherListener;

class FireworkSoundListener implements TweenCallback {
    private final Displayable form;

    FireworkSoundListener(Displayable displayable) {
        form = displayable;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        if (FormManager.getCurrentForm() != null && FormManager.getCurrentForm().name.equals(form.name))
            SoundPlayer.play(LauncherListener.EFF_FIRE_LITT);
    }
}
