/*
 * Tween callback that sets the four static ScriptLib displayables main_option, main_help,
 * main_more and main_music invalid. All four must be non-null when it fires.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

// 隐藏主菜单按钮
class HideMainButtonsListener implements TweenCallback {
	private final ScriptLib scriptLib;
	HideMainButtonsListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		ScriptLib.main_option.setValid(false);
		ScriptLib.main_help.setValid(false);
		ScriptLib.main_more.setValid(false);
		ScriptLib.main_music.setValid(false);
	}
}
