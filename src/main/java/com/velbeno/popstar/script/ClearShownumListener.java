/*
 * Clears the static ScriptLib.isShownum flag when its tween callback fires. The flag therefore
 * lasts only until the tween or delay this is attached to ends.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

class ClearShownumListener implements TweenCallback {
    final ScriptLib scriptLib;

    ClearShownumListener(ScriptLib scriptLib) {
        this.scriptLib = scriptLib;
    }

    @Override
    public void onEvent(int type, BaseTween source) {
        ScriptLib.isShownum = false;
    }
}
