/*
 * Tween callback that disposes a displayable, then removes it from the shared ScriptLib.gameForm
 * at the end of a slide-out.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;

class RemoveFromGameFormListener implements TweenCallback {
    final SlideOutListener slideOut;
    private final Displayable obj;

    RemoveFromGameFormListener(SlideOutListener slideOut, Displayable obj) {
        this.slideOut = slideOut;
        this.obj = obj;
    }

    public void onEvent(int eventType, BaseTween source) {
        this.obj.dispose();
        // Needs ScriptLib.gameForm to be set; showing main sets it to null.
        ScriptLib.gameForm.rmDisplayable(this.obj);
    }
}
