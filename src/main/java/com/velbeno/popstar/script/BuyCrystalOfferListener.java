/*
 * Calls PaymentLib.setPaymentID with id 2 and two zero arguments when its tween callback runs.
 * This lets the call wait for the end of a tween or delay.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

class BuyCrystalOfferListener implements TweenCallback {
    final ScriptLib scriptLib;

    BuyCrystalOfferListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(2, 0, 0);
    }
}
