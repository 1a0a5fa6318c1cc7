package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.a;
import com.hlge.lib.h_2;

/**
 * Shows or hides the gift particle based on a global flag, then pulses the gift button.
 */
class ScriptLib$17 implements k {
    final ScriptLib this$0;

    ScriptLib$17(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        // When set, plays animation 14 and queues animation 13 for particle event 16.
        if (h_2.e) {
            ScriptLib.gift_particle.setTexture(new a(ScriptLib.ANI_PARTICLE, 14));
            ((a) ScriptLib.gift_particle.texture).a((byte) 2, new short[]{(short) 0});
            ScriptLib.gift_particle.addParticleEventListener(16, new ScriptLib$17$1(this));
            ScriptLib.gift_particle.setValid(true);
        } else {
            // When unset, the particle is hidden but the button still pulses.
            ScriptLib.gift_particle.setValid(false);
        }
        ScriptLib.eff_HuXi(ScriptLib.giftOK);
    }
}
