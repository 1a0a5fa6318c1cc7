/*
 * Runs one second after GameOverCheckListener and acts only while the current form is named
 * "gameform". With gamePatten 0 or stage 2 and above, it builds a title sprite and slides it in;
 * TitleHoldListener, TitleSlideOutListener and TitleRemoveListener then hold it, slide it out and
 * run calBonus and showScore. Otherwise calBonus and showScore run at once.
 */
package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Animation;
import com.hlge.lib.display.Displayable;
import com.hlge.lib.Engine;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.script.ScriptLib;

class TitleSlideInListener implements TweenCallback {
    final GameOverCheckListener gameOverCheck;

    TitleSlideInListener(GameOverCheckListener gameOverCheck) {
        this.gameOverCheck = gameOverCheck;
    }

    public void onEvent(int type, BaseTween source) {
        // The null check comes first, so a missing current form skips the whole step instead of
        // failing on name.
        if (FormManager.getCurrentForm() != null && FormManager.getCurrentForm().name.equals("gameform")) {
            if (ScriptLib.gamePatten == 0 || ScriptLib.stage >= 2) {
                int frame;
                // Frame 21 of the "ui_gameform" animation is used when Group.lastCount is above 0;
                // otherwise frame 20 is used.
                if (Group.lastCount > 0) {
                    frame = 21;
                } else {
                    frame = 20;
                }
                Displayable title = new Displayable(null);
                title.setTexture(new Animation("ui_gameform", frame));
                ((Animation) title.texture).play((byte) 4, new short[]{(short) 0});
                ScriptLib.gameForm.addDisplayable(title);
                title.setWidth(20);
                // The title starts at -800, 400; the 0.5 s type 0 tween below targets 230, 350,
                // and TitleSlideOutListener later targets 800, 350.
                title.setPosition(-800.0f, 400.0f);
                Tween.to(title, 0, 0.5f).target(230.0f, 350.0f).start(Engine.tweenManager).setCallback(new TitleHoldListener(this, title));
                // The return skips the immediate calBonus and showScore, since TitleRemoveListener
                // runs them after the title has left.
                return;
            }
            // Reached with a non-zero gamePatten at a stage below 2: no title is shown and the
            // score follows at once.
            this.gameOverCheck.gameForm.calBonus();
            this.gameOverCheck.gameForm.showScore();
        }
    }
}
