/*
 * Tween callback that switches the current form by name and then, if one was given, runs a
 * follow-up callback.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class SwitchFormListener implements TweenCallback {
    private final String form;
    private final TweenCallback callback;

    SwitchFormListener(String s, TweenCallback next) {
        form = s;
        callback = next;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        FormManager.setForm(form);
        // The follow-up gets event type 0 and a null source, so it must not rely on either.
        if (callback != null)
            callback.onEvent(0, null);
    }
}
