package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

/**
 * Selects payment option 5 when the tween ends; other arguments stay zero.
 */
class ScriptLib$15 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$15(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(5, 0, 0);
    }
}
