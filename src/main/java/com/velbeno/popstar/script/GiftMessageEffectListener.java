/*
 * With effects enabled, gift_particle plays animation 14, and GiftParticleSwapListener is attached
 * for particle event 16. With effects off, the particle is marked invalid.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Animation;
import com.hlge.lib.Settings;

class GiftMessageEffectListener implements TweenCallback {
    final ScriptLib scriptLib;

    GiftMessageEffectListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        if (Settings.effectsEnabled) {
            ScriptLib.gift_particle.setTexture(new Animation(ScriptLib.ANI_PARTICLE, 14));
            ((Animation) ScriptLib.gift_particle.texture).play((byte) 2, new short[]{(short) 0});
            // Registered after play has started; event 16 from this particle swaps it to animation
            // 13.
            ScriptLib.gift_particle.addParticleEventListener(16, new GiftParticleSwapListener(this));
            ScriptLib.gift_particle.setValid(true);
        } else {
            ScriptLib.gift_particle.setValid(false);
        }
        // Outside the if, so the giftOK effect runs even with particle effects off.
        ScriptLib.eff_HuXi(ScriptLib.giftOK);
    }
}
