/*
 * A form whose Back key first calls ScriptLib.main_cancle and is then passed on to the inherited
 * handling; the other overrides only call super.
 */
package com.velbeno.popstar.obj;

import android.view.KeyEvent;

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
		// The script handler runs before the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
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
