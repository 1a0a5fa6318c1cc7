package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.velbeno.popstar.PaymentLib;

/**
 * Selects payment option 5 when the tween ends; other arguments stay zero.
 */
class ScriptLib$15 implements k {
    final ScriptLib this$0;

    ScriptLib$15(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        PaymentLib.setPaymentID(5, 0, 0);
    }
}
