package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.velbeno.popstar.PaymentLib;

/**
 * Selects payment option 3 when the tween ends; other arguments stay zero.
 */
class ScriptLib$13 implements k {
    final ScriptLib this$0;

    ScriptLib$13(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        PaymentLib.setPaymentID(3, 0, 0);
    }
}
