/*
 * Cleans up one firework particle on any event it receives. It detaches the particle from its
 * form, frees it to ParticlePool and returns false. The steps match FreeFireworkListener, except
 * the pool id is fixed at 5 rather than passed in, and the creating RandomFireworkListener is kept
 * in spawner.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.display.EventListener;
import com.hlge.lib.display.EventSender;
import com.hlge.lib.effect.ParticlePool;

class FreeRandomFireworkListener implements EventListener {
    final RandomFireworkListener spawner;
    private final Displayable form;
    private final Displayable particle;

    FreeRandomFireworkListener(RandomFireworkListener spawner, Displayable displayable, Displayable displayable1) {
        this.spawner = spawner;
        form = displayable;
        particle = displayable1;
    }

    @Override
    public boolean onRecvEvent(int type, EventSender sender, Object... args) {
        form.rmDisplayable(particle);
        ParticlePool.free(particle, 5);
        return false;
    }
}
