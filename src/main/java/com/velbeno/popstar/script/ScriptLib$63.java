package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ScriptLib$63 implements TweenCallback {
    final ScriptLib scriptLib;

    ScriptLib$63(ScriptLib scriplib) {
        scriptLib = scriplib;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // Clears the shown-number flag once the tween finishes.
        ScriptLib.isShownum = false;
    }
}
