package com.velbeno.popstar.obj;

/**
 * Scratch cell of the flood fill in Group: a copy of a box's colour with the group it joins.
 */
public class TempInt
{
	public int actionId = 0;
	public int checkID = 0;
	/**
	 * 0 unassigned, 1000 while the fill runs, > 0 a group of two or more, < 0 a lone cell.
	 */
	public int group = 0;
	public int index = 0;

	/**
	 * group and index start at 0, so every new cell is unassigned.
	 */
	public TempInt(int actionId, int checkID)
	{
		this.actionId = actionId;
		this.checkID = checkID;
	}
}
