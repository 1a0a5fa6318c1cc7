// Stand-in for the engine com.hlge.lib (not available here): the engine's shared state, and the tween
// accessor that lets the real tween engine move a Displayable.
package com.hlge.lib;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenManager;

import com.hlge.lib.display.Displayable;

public class Engine
{
	/** Tween type: position x, y. */
	public static final int TWEEN_XY = 0;
	/** Tween type: scale x, y. */
	public static final int TWEEN_SCALE = 1;
	/** Tween type: alpha. */
	public static final int TWEEN_ALPHA = 3;

	/** The game's script library (the game sets it in AppLifecycleListener.create). */
	public static Object scriptLib;

	/** The tween manager the frame loop advances. */
	public static TweenManager tweenManager = new TweenManager();

	static
	{
		Tween.registerAccessor(Displayable.class, new DisplayableAccessor());
	}

	/** Loads this class, which registers the accessor. */
	public static void init()
	{
	}

	static class DisplayableAccessor implements TweenAccessor<Displayable>
	{
		public int getValues(Displayable d, int type, float[] values)
		{
			switch (type)
			{
			case TWEEN_XY:
				values[0] = d.x;
				values[1] = d.y;
				return 2;
			case TWEEN_SCALE:
				values[0] = d.scaleX;
				values[1] = d.scaleY;
				return 2;
			case TWEEN_ALPHA:
				values[0] = d.alpha;
				return 1;
			default:
				return 0;
			}
		}

		public void setValues(Displayable d, int type, float[] values)
		{
			switch (type)
			{
			case TWEEN_XY:
				d.setPosition(values[0], values[1]);
				break;
			case TWEEN_SCALE:
				d.setScale(values[0], values[1]);
				break;
			case TWEEN_ALPHA:
				d.setAlpha(values[0]);
				break;
			}
		}
	}
}
