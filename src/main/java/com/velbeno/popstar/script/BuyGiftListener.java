/*
 * Calls PaymentLib.setPaymentID with id 1 and two zero arguments once its tween callback fires.
 * The ScriptLib passed in is held in a final field.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

class BuyGiftListener implements TweenCallback {
    final ScriptLib scriptLib;

    BuyGiftListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(1, 0, 0);
    }
}
