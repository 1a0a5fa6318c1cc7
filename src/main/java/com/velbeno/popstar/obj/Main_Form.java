package com.velbeno.popstar.obj;

import com.hlge.lib.i.a;
import com.velbeno.popstar.script.ScriptLib;

public class Main_Form extends a
{
	public Main_Form(a frm)
	{
		super(frm);
	}

	@Override
	public void initialize()
	{
		super.initialize();
	}

	@Override
	public boolean keyDown(int keyCode)
	{
		// Key code 4 is Android's back key; the script handler runs before the default handling.
		if (keyCode == 4)
		{
			ScriptLib.main_cancle();
		}
		return super.keyDown(keyCode);
	}

	@Override
	public void resume()
	{
		super.resume();
	}

}
