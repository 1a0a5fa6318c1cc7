package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

/**
 * Starts the pulsing effect on both message buttons together.
 */
class ScriptLib$19 implements k {
    final ScriptLib this$0;

    ScriptLib$19(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        ScriptLib.eff_HuXi(ScriptLib.messageOK);
        ScriptLib.eff_HuXi(ScriptLib.message_zen);
    }
}
