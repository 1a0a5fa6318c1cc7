/*
 * Plays the combo effect after a pop of six or more stars: the combo word rises, a sound chosen by
 * effectId plays, and an animation particle shows at (250, 300). The particle comes from
 * GameForm.bombMap when one is pooled, or is made anew, and ComboParticleEndListener returns it to
 * that pool at its end.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Animation;
import com.hlge.lib.display.Displayable;
import com.hlge.lib.util.SoundPlayer;
import com.velbeno.popstar.LauncherListener;

class ComboEffectListener implements TweenCallback {
    final GameForm gameForm;
    private final int effectId;
    private final Displayable form;

    ComboEffectListener(GameForm gameForm, int effectId, Displayable form) {
        this.gameForm = gameForm;
        this.effectId = effectId;
        this.form = form;
    }

    public void onEvent(int type, BaseTween source) {
        this.gameForm.addCoolEffect(3);
        // effectId comes from clearGroup: 0 for 6 or 7 stars, 1 for 8 or 9, and 2 for 10 or more.
        // For example, 9 stars give 1 and play EFF_JDLE.
        if (this.effectId == 2) {
            SoundPlayer.play(LauncherListener.EFF_WA_O);
        } else if (this.effectId == 1) {
            SoundPlayer.play(LauncherListener.EFF_JDLE);
        } else if (this.effectId == 0) {
            SoundPlayer.play(LauncherListener.EFF_COOL);
        }
        // GameForm always creates bombMap, so the particle is set below.
        Displayable particle = null;
        if (this.gameForm.bombMap != null) {
            if (this.gameForm.bombMap == null || this.gameForm.bombMap.size() <= 0) {
                particle = new Displayable(null);
                particle.setTexture(new Animation("comb", this.effectId));
            } else {
                particle = (Displayable) this.gameForm.bombMap.get(0);
                // Taking it out of the pool keeps one particle from being shown by two combos at
                // once.
                this.gameForm.bombMap.remove(0);
                ((Animation) particle.texture).a((short) this.effectId);
            }
        }
        ((Animation) particle.texture).play((byte) 2, new short[]{(short) 0});
        particle.setPosition(250.0f, 300.0f);
        if (this.effectId == 3) {
            particle.setScale(0.8f, 0.8f);
        }
        this.form.addDisplayable(particle);
        particle.setAlpha(1.0f);
        if (particle != null) {
            particle.addParticleEventListener(16, new ComboParticleEndListener(this, particle));
        }
    }
}
