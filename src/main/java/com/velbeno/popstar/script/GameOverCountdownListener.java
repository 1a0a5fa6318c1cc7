/*
 * Passes ScriptLib.overTime to updateOverTime, then sets gameOver_Style to 0.
 * CloseGameMessageListener reads 0 as a return to the main form alone.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class GameOverCountdownListener implements TweenCallback {
    final ScriptLib scriptLib;

    GameOverCountdownListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.updateOverTime(ScriptLib.overTime);
        ScriptLib.gameOver_Style = 0;
    }
}
