package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Starts the pulsing effect on both message buttons together.
 */
class ScriptLib$19 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$19(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        ScriptLib.eff_HuXi(ScriptLib.messageOK);
        ScriptLib.eff_HuXi(ScriptLib.message_zen);
    }
}
