/*
 * Calls PaymentLib.setPaymentID with id 6 and two zeros when its tween callback fires. This is the
 * last of the four shop item listeners, which use ids 3 to 6.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

class BuyShopItem4Listener implements TweenCallback {
    final ScriptLib scriptLib;

    BuyShopItem4Listener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(6, 0, 0);
    }
}
