/*
 * Spawns one firework at a random spot on the given form, with a firing sound 0.05 s later, but
 * only while main is the current form, the activity is resumed and effects are enabled.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.effect.ParticlePool;
import com.hlge.lib.tween.TweenHelper;
import com.hlge.lib.Settings;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.NewActivity;

class RandomFireworkListener implements TweenCallback {
    private final Displayable form;

    RandomFireworkListener(Displayable displayable) {
        form = displayable;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        if (FormManager.getCurrentForm() != null && FormManager.getCurrentForm().name.equals("main")
                && NewActivity.isResume && Settings.effectsEnabled) {
            Displayable particle = ParticlePool.obtain(5);
            // random includes both ends, so x falls in 0..480 and y in 0..300.
            particle.setPosition(ScriptLib.random(0, 480), ScriptLib.random(0, 300));
            form.addDisplayable(particle);
            // the particle removes and recycles itself once its effect ends
            particle.addParticleEventListener(
                    16, new FreeRandomFireworkListener(
                            this, form, particle));
            // The bare Displayable(null) is only the tween's target; the delay exists to fire the
            // sound callback.
            TweenHelper.delay(new Displayable(null), 0.05F).setCallback(new RandomFireworkSoundListener(this));
        }
    }
}
