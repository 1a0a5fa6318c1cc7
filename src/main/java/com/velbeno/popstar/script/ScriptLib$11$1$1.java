package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;

/**
 * Last step of the slide-out: frees the object and takes it off the game form.
 */
class ScriptLib$11$1$1 implements k {
    final ScriptLib$11$1 this$1;
    private final d val$obj;

    ScriptLib$11$1$1(ScriptLib$11$1 this$2, d dVar) {
        this.this$1 = this$2;
        this.val$obj = dVar;
    }

    public void onEvent(int eventType, a_2 source) {
        // Dispose first, then remove, so nothing still on the form holds released resources.
        this.val$obj.dispose();
        ScriptLib.gameForm.rmDisplayable(this.val$obj);
    }
}
