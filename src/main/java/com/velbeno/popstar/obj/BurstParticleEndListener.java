/*
 * Cleans up a star's burst particle made by GameForm.bubbleFly. When the particle's event arrives,
 * the particle comes off its form, goes back to ParticlePool under the colour id it was taken
 * with, and playOver is set.
 */
package com.velbeno.popstar.obj;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.display.EventSender;
import com.hlge.lib.display.EventListener;
import com.hlge.lib.effect.ParticlePool;

class BurstParticleEndListener implements EventListener {
    final GameForm gameForm;
    private final Displayable form;
    private final int id;
    private final Displayable particle;

    BurstParticleEndListener(GameForm gameForm, Displayable form, Displayable particle, int id) {
        this.gameForm = gameForm;
        this.form = form;
        this.particle = particle;
        this.id = id;
    }

    public boolean onRecvEvent(int eventType, EventSender emitEntity, Object... objects) {
        this.form.rmDisplayable(this.particle);
        // The id must match the one given to ParticlePool.obtain, which is actionId % 5.
        ParticlePool.free(this.particle, this.id);
        this.gameForm.playOver = true;
        return false;
    }
}
