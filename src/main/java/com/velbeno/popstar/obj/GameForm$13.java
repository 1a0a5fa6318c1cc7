package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.g.a;

/**
 * Starts the end-of-level sweep that bursts each leftover box in turn, 0.1s apart.
 */
class GameForm$13 implements k {
    final GameForm gameForm;

    GameForm$13(GameForm gameForm2) {
        this.gameForm = gameForm2;
    }

    public void onEvent(int type, a_2 source) {
        try {
            for (int i = 0; i < 10; i++) {
                for (int j = 0; j < 10; j++) {
                    if (this.gameForm.boxArray[i][j] != null) {
                        // num_1 counts the scheduled boxes: the fourth box fires at (4+5)*0.1 =
                        // 0.9s.
                        this.gameForm.num_1 += 1.0f;
                        this.gameForm.playOver = false;
                        a.a(new d(null), (this.gameForm.num_1 + 5.0f) * 0.1f).a(new GameForm$13$1(this, i, j));
                    }
                }
            }
            // The summary runs 0.5s after the last box burst, as (n+10) against (n+5) steps.
            a.a(new d(null), (this.gameForm.num_1 + 10.0f) * 0.1f).a(new GameForm$13$2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
