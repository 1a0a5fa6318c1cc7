/*
 * One tick of a cursor blink. It increments ScriptLib.word_step, then calls ScriptLib.showGuanBiao
 * only while the form for its style is current: style 0 needs gameperson and style 1 needs
 * changenumber.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.ui.FormManager;

class CursorBlinkListener implements TweenCallback {
    private final int style;
    private final Displayable word;

    CursorBlinkListener(int i, Displayable displayable) {
        style = i;
        word = displayable;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        // The counter grows even on a tick where no form matches and showGuanBiao is not called.
        ScriptLib.word_step = 1 + ScriptLib.word_step;
        if (style == 0 && FormManager.getCurrentForm() != null && FormManager.getCurrentForm().name.equals("gameperson"))
            ScriptLib.showGuanBiao(style, word);
        else if (style == 1 && FormManager.getCurrentForm() != null
                && FormManager.getCurrentForm().name.equals("changenumber"))
            ScriptLib.showGuanBiao(style, word);
    }
}
