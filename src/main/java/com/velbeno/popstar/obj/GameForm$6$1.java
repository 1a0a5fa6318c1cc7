package com.velbeno.popstar.obj;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.display.EventListener;
import com.hlge.lib.display.EventSender;

/**
 * End listener of the combo particle: takes it off the game form and returns it to bombMap.
 */
class GameForm$6$1 implements EventListener {
    final GameForm$6 outer;
    private final Displayable particle;

    GameForm$6$1(GameForm$6 parent, Displayable particle) {
        this.outer = parent;
        this.particle = particle;
    }

    public boolean onRecvEvent(int eventType, EventSender emitEntity, Object... objects) {
        this.outer.gameForm.rmDisplayable(this.particle);
        // A reused particle keeps the listeners of its former plays, so it is returned once only.
        if (!this.outer.gameForm.bombMap.contains(this.particle)) {
            this.outer.gameForm.bombMap.add(this.particle);
        }
        return false;
    }
}
