// Stand-in for the engine com.hlge.lib (not available here): the form, a screen of the game. Scenes
// are not written: a form starts empty and Displayable.getChild adds its components as they are asked
// for. FormManager shows forms; the frame loop updates the current one and hands it touches and keys.
package com.hlge.lib.i;

import com.hlge.lib.display.Displayable;

public class a extends Displayable
{
	public a(a frm)
	{
		super(frm);
	}

	/** Called once when the form is shown. */
	public void initialize()
	{
	}

	/** Called when the form is current again. */
	public void resume()
	{
	}

	/** A key pressed while the form is current; true when handled. */
	public boolean keyDown(int key)
	{
		return false;
	}

	/** A touch down at (x, y) in the config's screen space; true when handled. */
	public boolean touchDown(float x, float y)
	{
		return false;
	}

	/** A touch up at (x, y) in the config's screen space; true when handled. */
	public boolean touchUp(float x, float y)
	{
		return false;
	}

	/** Called by the frame loop with the seconds since the last frame. */
	public void update(float delta)
	{
	}
}
