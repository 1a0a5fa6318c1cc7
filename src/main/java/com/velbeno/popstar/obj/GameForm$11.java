package com.velbeno.popstar.obj;

import com.hlge.lib.b.d;
import com.hlge.lib.b.r;
import com.hlge.lib.b.s;
import com.hlge.lib.e.b;

/**
 * Particle end listener: removes and releases the particle, then marks play as over.
 */
class GameForm$11 implements s {
    final GameForm gameForm;
    private final d form;
    private final int id;
    private final d particle;

    GameForm$11(GameForm gameForm2, d form, d particle, int id) {
        this.gameForm = gameForm2;
        this.form = form;
        this.particle = particle;
        this.id = id;
    }

    public boolean onRecvEvent(int eventType, r emitEntity, Object... objects) {
        this.form.rmDisplayable(this.particle);
        // Releases the particle under its id only after it has left the form.
        b.a(this.particle, this.id);
        this.gameForm.playOver = true;
        // Returns false after its cleanup.
        return false;
    }
}
