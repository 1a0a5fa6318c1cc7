package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

/**
 * Selects payment option 3 when the tween ends; other arguments stay zero.
 */
class ScriptLib$13 implements TweenCallback {
    final ScriptLib this$0;

    ScriptLib$13(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(3, 0, 0);
    }
}
