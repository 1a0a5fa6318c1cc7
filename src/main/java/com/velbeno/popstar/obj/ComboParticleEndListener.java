package com.velbeno.popstar.obj;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.display.EventListener;
import com.hlge.lib.display.EventSender;

/**
 * End listener of the combo particle: takes it off the game form and returns it to bombMap.
 */
class ComboParticleEndListener implements EventListener {
    final ComboEffectListener comboEffect;
    private final Displayable particle;

    ComboParticleEndListener(ComboEffectListener comboEffect, Displayable particle) {
        this.comboEffect = comboEffect;
        this.particle = particle;
    }

    public boolean onRecvEvent(int eventType, EventSender emitEntity, Object... objects) {
        // The particle went onto the form clearGroup passed to ComboEffectListener, which is the
        // game form itself.
        this.comboEffect.gameForm.rmDisplayable(this.particle);
        // A reused particle keeps the listeners of its former plays, so it is returned once only.
        if (!this.comboEffect.gameForm.bombMap.contains(this.particle)) {
            this.comboEffect.gameForm.bombMap.add(this.particle);
        }
        return false;
    }
}
