// Stand-in for the engine com.hlge.lib (not available here): an animation of an action of an
// animation file. It draws nothing. Played once (mode 2) it ends after ONCE_TIME seconds of the frame
// loop and sends event 16 to the listeners of the Displayable that holds it.
package com.hlge.lib.display;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.Engine;
import com.hlge.lib.a.b;

public class Animation
{
	/** Play mode: once, then the end event. */
	public static final byte MODE_ONCE = 2;
	/** How long a play once lasts, in seconds. */
	public static final float ONCE_TIME = 0.5f;

	public final String file;
	public short action;
	public byte mode;
	public short[] sequence;
	public boolean playing;
	/** The frames of the action. */
	public final Frames a_3 = new Frames();
	Displayable owner;
	int plays;

	public Animation(String file, int action)
	{
		this.file = file;
		this.action = (short) action;
	}

	/** Plays the action in that mode over that sequence of frames. */
	public void play(byte mode, short[] sequence)
	{
		this.mode = mode;
		this.sequence = sequence;
		playing = true;
		final int play = ++plays;
		if (mode == MODE_ONCE)
		{
			Tween.mark().delay(ONCE_TIME).setCallback(new TweenCallback()
			{
				public void onEvent(int type, BaseTween<?> source)
				{
					if (playing && plays == play)
					{
						playing = false;
						if (owner != null)
							owner.sendParticleEvent(Displayable.EVENT_PARTICLE_END);
					}
				}
			}).start(Engine.tweenManager);
		}
	}

	/** Sets the action played. */
	public void a(short action)
	{
		this.action = action;
	}

	/** Stops playing; a play once then sends no end event. */
	public void stop()
	{
		playing = false;
		plays++;
	}

	public static class Frames
	{
		/** The area of a frame (flipped or not). */
		public b a(int frame, boolean flip)
		{
			return new b(0, 0);
		}
	}
}
