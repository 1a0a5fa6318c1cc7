package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;

class ScriptLib$9$1 implements TweenCallback {
    final ScriptLib$9 outer;

    ScriptLib$9$1(ScriptLib$9 scriplib9) {
        outer = scriplib9;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // Tweens BestPlayerScore on type 1 to (1, 1) over 1 s, running on the engine's shared
        // manager.
        Tween.to(ScriptLib.BestPlayerScore, 1, 1.0F).target(1.0F, 1.0F)
                .start(Engine.tweenManager);
    }
}
