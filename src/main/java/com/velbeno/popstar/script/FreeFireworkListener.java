/*
 * On any event, removes a particle from its form and returns it to ParticlePool under the id given
 * at construction, then returns false. The event type, sender and arguments are ignored, so it
 * acts the same on every event it receives.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.display.EventListener;
import com.hlge.lib.display.EventSender;
import com.hlge.lib.effect.ParticlePool;

class FreeFireworkListener implements EventListener {
    private final Displayable form;
    private final Displayable particle;
    private final int id;

    FreeFireworkListener(Displayable displayable, Displayable displayable1, int i) {
        form = displayable;
        particle = displayable1;
        id = i;
    }

    @Override
    public boolean onRecvEvent(int type, EventSender sender, Object... args) {
        form.rmDisplayable(particle);
        ParticlePool.free(particle, id);
        return false;
    }
}
