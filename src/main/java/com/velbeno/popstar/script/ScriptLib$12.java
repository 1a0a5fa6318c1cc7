package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;
import com.velbeno.popstar.obj.SaveStatus;

/**
 * Leaves the finished game for the screen that matches the current game mode.
 */
class ScriptLib$12 implements k {
    final ScriptLib this$0;

    ScriptLib$12(ScriptLib this$0) {
        this.this$0 = this$0;
    }

    public void onEvent(int eventType, a_2 source) {
        // Mode 0 saves progress before going back to main; other modes open their result screens.
        if (ScriptLib.gamePatten == 0) {
            SaveStatus.saveGameStatus(ScriptLib.gameForm, true);
            v.a(null, "main", false, new Object[0]);
        } else if (ScriptLib.gamePatten == 1) {
            // Mode 1 shows the PK result; any other value falls through to the rank result.
            v.a(null, "fight_pk_over");
        } else {
            v.a(null, "fight_rank_over");
        }
    }
}
