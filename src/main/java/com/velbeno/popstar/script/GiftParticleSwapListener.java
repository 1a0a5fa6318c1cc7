/*
 * Replaces gift_particle's texture with animation 13 and plays it with the same arguments used for
 * animation 14, then returns false. GiftMessageEffectListener registers it for particle event 16.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.display.Animation;
import com.hlge.lib.display.EventSender;
import com.hlge.lib.display.EventListener;

class GiftParticleSwapListener implements EventListener {
    final GiftMessageEffectListener effect;

    GiftParticleSwapListener(GiftMessageEffectListener effect) {
        this.effect = effect;
    }

    public boolean onRecvEvent(int eventType, EventSender Param, Object... args) {
        ScriptLib.gift_particle.setTexture(new Animation(ScriptLib.ANI_PARTICLE, 13));
        ((Animation) ScriptLib.gift_particle.texture).play((byte) 2, new short[]{(short) 0});
        return false;
    }
}
