/*
 * Runs ScriptLib.eff_HuXi on messageOK and then on message_zen when its tween fires, so both
 * message buttons get that effect from the same callback.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class GameMessageBreathListener implements TweenCallback {
    final ScriptLib scriptLib;

    GameMessageBreathListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.eff_HuXi(ScriptLib.messageOK);
        ScriptLib.eff_HuXi(ScriptLib.message_zen);
    }
}
