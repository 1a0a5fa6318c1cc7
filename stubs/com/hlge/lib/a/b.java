// Stand-in for the engine com.hlge.lib (not available here): the area of an animation frame.
// The stand-in holds no art, so an area is as large as it was made (0 x 0 for every frame).
package com.hlge.lib.a;

public class b
{
	final int width, height;

	public b(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	/** The width. */
	public int a()
	{
		return width;
	}

	/** The height. */
	public int b()
	{
		return height;
	}
}
