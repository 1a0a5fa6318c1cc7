package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.a;
import com.hlge.lib.b.d;
import com.hlge.lib.f_2;
import com.hlge.lib.i.v;
import com.velbeno.popstar.script.ScriptLib;

/**
 * Runs one second after game over and, only while "gameform" is still the current view, either
 * animates a title or scores at once.
 */
class GameForm$10$1 implements k {
    final GameForm$10 outer;

    GameForm$10$1(GameForm$10 parent) {
        this.outer = parent;
    }

    public void onEvent(int type, a_2 source) {
        // Skips everything if the player has already left the game view during the delay.
        if (v.c() != null && v.c().name.equals("gameform")) {
            // Only pattern 0 or stage 2 and up shows the sliding title; other cases score
            // directly.
            if (ScriptLib.gamePatten == 0 || ScriptLib.stage >= 2) {
                int frame;
                // Frame 21 is used when Group.lastCount is positive, otherwise frame 20.
                if (Group.lastCount > 0) {
                    frame = 21;
                } else {
                    frame = 20;
                }
                d title = new d(null);
                title.setTexture(new a("ui_gameform", frame));
                ((a) title.texture).a((byte) 4, new short[]{(short) 0});
                ScriptLib.gameForm.addDisplayable(title);
                title.setWidth(20);
                // Starts off screen at x=-800 and slides in to 230,350 over half a second.
                title.setPosition(-800.0f, 400.0f);
                ((g) g.a(title, 0, 0.5f).a(230.0f, 350.0f).a(f_2.a_3)).a(new GameForm$10$1$1(this, title));
                return;
            }
            this.outer.gameForm.calBonus();
            this.outer.gameForm.showScore();
        }
    }
}
