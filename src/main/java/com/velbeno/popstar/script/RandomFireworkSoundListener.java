/*
 * Tween callback that plays the firework sound EFF_FIRE_LOTS 0.05 s after RandomFireworkListener
 * spawns a particle; it keeps the spawner it came from.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.util.SoundPlayer;
import com.velbeno.popstar.LauncherListener;

class RandomFireworkSoundListener implements TweenCallback {
    final RandomFireworkListener spawner;

    RandomFireworkSoundListener(RandomFireworkListener spawner) {
        this.spawner = spawner;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        SoundPlayer.play(LauncherListener.EFF_FIRE_LOTS);
    }
}
