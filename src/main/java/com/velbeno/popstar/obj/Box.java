/*
 * A board tile drawn as an Animation selected by actionId. Ids 0-4 are the normal looks and 5-9
 * the matching grey ones: turn2Grey and turnFromGrey add or subtract 5 within those ranges,
 * dispose the old texture, and start the new animation.
 */
package com.velbeno.popstar.obj;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.hlge.lib.a.b;
import com.hlge.lib.display.Animation;
import com.hlge.lib.display.Displayable;

public class Box extends Displayable
{
	public int group = 0;
	public int actionId = 0;
	public int propType = 0;
	public int mark = 0;
	
	public int checkID = 0;

	b spriteArea;

	public Box(Displayable texture)
	{
		super(texture);
	}

	public Box(int posX, int posY, int actionId, String path)
	{
		super(null);
		x = posX;
		y = posY;
		this.actionId = actionId;
		setTexture(new Animation(path, actionId));
		((Animation) texture).play((byte) 4, new short[]
		{ 0 });
		// Width and height come from spriteArea; on any exception the stack trace is printed and
		// the size is left unset.
		try
		{
			spriteArea = ((Animation) texture).a_3.a(0, false);
			setWidthHeight(spriteArea.a(), spriteArea.b());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void draw(SpriteBatch g)
	{
		super.isDraw = false;
		super.paint(g);
		this.paint(g);
	}

	public void turn2Grey()
	{
		if (actionId < 5)
		{
			this.dispose();
			this.actionId += 5;
			setTexture(new Animation("box", this.actionId));
			((Animation) texture).play((byte) 4, new short[]
			{ 0 });
		}
	}

	public void turnFromGrey()
	{
		if (actionId >= 5 && actionId <= 9)
		{
			this.dispose();
			this.actionId -= 5;
			setTexture(new Animation("box", this.actionId));
			((Animation) texture).play((byte) 4, new short[]
			{ 0 });
		}
	}

	public void turnOnther(int actionid)
	{
		// Unlike the grey switches, this accepts any id with no range check.
		this.dispose();
		this.actionId = actionid;
		setTexture(new Animation("box", this.actionId));
		((Animation) texture).play((byte) 4, new short[]
		{ 0 });
	}
}
