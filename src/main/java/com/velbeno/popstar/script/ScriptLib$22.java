package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Restarts the countdown display and sets style back to normal mode.
 */
class ScriptLib$22 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$22(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.updateOverTime(ScriptLib.overTime);
        ScriptLib.gameOver_Style = 0;
    }
}
