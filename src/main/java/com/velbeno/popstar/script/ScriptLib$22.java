package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Restarts the countdown display and sets style back to normal mode.
 */
class ScriptLib$22 implements k {
    final ScriptLib this$0;

    ScriptLib$22(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.updateOverTime(ScriptLib.overTime);
        ScriptLib.gameOver_Style = 0;
    }
}
