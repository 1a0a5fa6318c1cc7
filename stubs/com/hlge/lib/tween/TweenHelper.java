// Stand-in for the engine com.hlge.lib (not available here): tween helpers.
package com.hlge.lib.tween;

import aurelienribon.tweenengine.Tween;

import com.hlge.lib.Engine;
import com.hlge.lib.display.Displayable;

public class TweenHelper
{
	/**
	 * A tween for d, started on Engine.tweenManager, that completes after that many seconds and leaves
	 * d as it is; its callback (setCallback) is called then.
	 */
	public static Tween delay(Displayable d, float seconds)
	{
		return Tween.mark().delay(seconds).start(Engine.tweenManager);
	}
}
