package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.h.i;
import com.hlge.lib.i.v;
import com.velbeno.popstar.LauncherListener;

/**
 * Leaves the over form for main, playing the back sound if enabled.
 */
class ScriptLib$24 implements k {
    ScriptLib$24() {
    }

    public void onEvent(int eventType, a_2 source) {
        if (i.d) {
            i.b(LauncherListener.MAIN_BACK);
        }
        ScriptLib.isCloseOverForm = false;
        v.a(null, "main", false, new Object[0]);
    }
}
