package com.velbeno.popstar.script;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.display.EventListener;
import com.hlge.lib.display.EventSender;
import com.hlge.lib.effect.ParticlePool;

class ScriptLib$70$1 implements EventListener {
    final ScriptLib$70 outer;
    private final Displayable form;
    private final Displayable particle;

    ScriptLib$70$1(ScriptLib$70 scriplib70, Displayable displayable, Displayable displayable1) {
        outer = scriplib70;
        form = displayable;
        particle = displayable1;
    }

    @Override
    public boolean onRecvEvent(int type, EventSender sender, Object... args) {
        // Detaches the particle and returns it to pool 5, the pool it was obtained from; returning
        // false leaves the event unconsumed.
        form.rmDisplayable(particle);
        ParticlePool.free(particle, 5);
        return false;
    }
}
