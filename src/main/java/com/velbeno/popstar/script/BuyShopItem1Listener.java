/*
 * Calls PaymentLib.setPaymentID with id 3 and two zeros when its tween callback fires. The four
 * shop item listeners use ids 3 to 6 for items 1 to 4.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.velbeno.popstar.PaymentLib;

class BuyShopItem1Listener implements TweenCallback {
    final ScriptLib scriptLib;

    BuyShopItem1Listener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    public void onEvent(int eventType, BaseTween source) {
        PaymentLib.setPaymentID(3, 0, 0);
    }
}
