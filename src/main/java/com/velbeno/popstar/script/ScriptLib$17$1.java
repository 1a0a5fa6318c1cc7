package com.velbeno.popstar.script;

import com.hlge.lib.b.a;
import com.hlge.lib.b.r;
import com.hlge.lib.b.s;

/**
 * Particle listener that swaps the gift particle to animation 13 once triggered.
 */
class ScriptLib$17$1 implements s {
    final ScriptLib$17 this$0;

    ScriptLib$17$1(ScriptLib$17 this$0) {
        this.this$0 = this$0;
    }

    /**
     * Returns false so the event is not marked as consumed.
     */
    public boolean onRecvEvent(int eventType, r Param, Object... args) {
        ScriptLib.gift_particle.setTexture(new a(ScriptLib.ANI_PARTICLE, 13));
        ((a) ScriptLib.gift_particle.texture).a((byte) 2, new short[]{(short) 0});
        return false;
    }
}
