package com.velbeno.popstar.script;

import com.hlge.lib.display.Animation;
import com.hlge.lib.display.EventSender;
import com.hlge.lib.display.EventListener;

/**
 * Particle listener that swaps the gift particle to animation 13 once triggered.
 */
class ScriptLib$17$1 implements EventListener {
    final ScriptLib$17 this$0;

    ScriptLib$17$1(ScriptLib$17 this$0) {
        this.this$0 = this$0;
    }

    /**
     * Returns false so the event is not marked as consumed.
     */
    public boolean onRecvEvent(int eventType, EventSender Param, Object... args) {
        ScriptLib.gift_particle.setTexture(new Animation(ScriptLib.ANI_PARTICLE, 13));
        ((Animation) ScriptLib.gift_particle.texture).play((byte) 2, new short[]{(short) 0});
        return false;
    }
}
