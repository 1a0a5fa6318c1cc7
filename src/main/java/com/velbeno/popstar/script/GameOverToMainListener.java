/*
 * Leaves game over for the main form. It restarts the main music only when music is enabled,
 * clears isCloseOverForm and shows main, which is the style 0 path of CloseGameMessageListener
 * without its checks.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.util.SoundPlayer;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.LauncherListener;

class GameOverToMainListener implements TweenCallback {
    GameOverToMainListener() {
    }

    public void onEvent(int eventType, BaseTween source) {
        if (SoundPlayer.musicEnabled) {
            SoundPlayer.playMusic(LauncherListener.MAIN_BACK);
        }
        ScriptLib.isCloseOverForm = false;
        FormManager.showForm(null, "main", false, new Object[0]);
    }
}
