package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.util.SoundPlayer;
import com.velbeno.popstar.LauncherListener;

class ScriptLib$70$2 implements TweenCallback {
    final ScriptLib$70 outer;

    ScriptLib$70$2(ScriptLib$70 scriplib70) {
        outer = scriplib70;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // Fireworks sound, played after the short delay scheduled when the particle is spawned.
        SoundPlayer.play(LauncherListener.EFF_FIRE_LOTS);
    }
}
