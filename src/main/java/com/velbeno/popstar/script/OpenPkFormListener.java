/*
 * Stateless tween callback that only shows the "gamefight_pk" form through FormManager, with null
 * as the first argument.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.ui.FormManager;

class OpenPkFormListener implements TweenCallback{
	public void onEvent(int type, BaseTween source) {
		FormManager.showForm(null, "gamefight_pk");
	}
}
