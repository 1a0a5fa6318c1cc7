/*
 * Tween callback that steps a waiting-text animation through the static ScriptLib.showPiPei. Each
 * call sets rank_pipei_word to the same message with one, two or three trailing dots, then calls
 * scriptLib.showPiPei() again.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.graphics.TextTexture;

// 匹配动画效果
class PiPeiWordAnimationListener implements TweenCallback {
	final ScriptLib scriptLib;
	PiPeiWordAnimationListener(ScriptLib scriptLib) {
		this.scriptLib = scriptLib;
	}

	public void onEvent(int type, BaseTween source) {
		// Example: state 0 shows one dot and moves to 1, then 1 shows two dots and moves to 2.
		// State 2 shows three dots and moves back to 0. Any other value, such as -1, sets nothing
		// and makes no further showPiPei call.
		if (ScriptLib.showPiPei == 0) {
			ScriptLib.showPiPei = 1;
			ScriptLib.rank_pipei_word
			.setTexture(new TextTexture(ScriptLib.setString(
					"         其他玩家正在加入中.", 0, 24, 0, 0,
					"left", ScriptLib.COLOR_BLACK_)));
			scriptLib.showPiPei();
		} else if (ScriptLib.showPiPei == 1) {
			ScriptLib.showPiPei = 2;
			ScriptLib.rank_pipei_word
			.setTexture(new TextTexture(ScriptLib.setString(
					"         其他玩家正在加入中..", 0, 24, 0, 0,
					"left", ScriptLib.COLOR_BLACK_)));
			scriptLib.showPiPei();
		} else if (ScriptLib.showPiPei == 2) {
			ScriptLib.showPiPei = 0;
			ScriptLib.rank_pipei_word
			.setTexture(new TextTexture(ScriptLib.setString(
					"         其他玩家正在加入中...", 0, 24, 0, 0,
					"left", ScriptLib.COLOR_BLACK_)));
			scriptLib.showPiPei();
		}
	}
}
