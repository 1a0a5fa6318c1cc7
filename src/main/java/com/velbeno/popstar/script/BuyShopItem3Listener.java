/*
 * Calls PaymentLib.setPaymentID with id 5 and two zeros when its tween callback fires. This is the
 * third of the four shop item listeners, which use ids 3 to 6.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

class BuyShopItem3Listener implements TweenCallback {
    final ScriptLib scriptLib;

    BuyShopItem3Listener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(5, 0, 0);
    }
}
