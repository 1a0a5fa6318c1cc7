/*
 * With effects enabled, gives ScriptLib.get_reward_particle a new animation 13 from ANI_PARTICLE,
 * plays it and marks it valid. With effects off, it only marks the particle invalid.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Animation;
import com.hlge.lib.Settings;

class GetRewardParticleListener implements TweenCallback {
    final ScriptLib scriptLib;

    GetRewardParticleListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        if (Settings.effectsEnabled) {
            // The texture must be set here, because the next line reads it back and casts it to
            // Animation.
            ScriptLib.get_reward_particle.setTexture(new Animation(ScriptLib.ANI_PARTICLE, 13));
            ((Animation) ScriptLib.get_reward_particle.texture)
                    .play((byte) 1, new short[] { 0 });
            ScriptLib.get_reward_particle.setValid(true);
        } else {
            ScriptLib.get_reward_particle.setValid(false);
        }
    }
}
