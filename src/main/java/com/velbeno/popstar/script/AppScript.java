package com.velbeno.popstar.script;

import com.hlge.lib.Engine;
import com.hlge.lib.i.a;

/**
 * The engine's script class (HlgeActivity.setConfig): it hands each shown form and each clicked
 * CODE_* on to ScriptLib.
 */
public class AppScript
{
	public AppScript()
	{
	}

	/** A form or popup has shown and been initialized. */
	public static void onFormShow(a form)
	{
		((ScriptLib) Engine.scriptLib).formShow(form);
	}

	/** A component of the shown form was clicked. */
	public static void onClick(int code)
	{
		ScriptLib lib = (ScriptLib) Engine.scriptLib;
		switch (code)
		{
		case Constant.CODE_MAIN_PLAY:
			lib.mainPlay();
			break;
		case Constant.CODE_MAIN_RESUME:
			lib.mainResume();
			break;
		case Constant.CODE_USE_MINE:
			lib.useMine();
			break;
		case Constant.CODE_USE_CHANGE:
			lib.useChange();
			break;
		case Constant.CODE_CRYTAL_BUY:
			lib.crytalBuy();
			break;
		case Constant.CODE_USE_RESUME:
			lib.useResume();
			break;
		// The colours in the order of the box actions 0-4.
		case Constant.CODE_CHANGE_RED:
			lib.changeColor(0);
			break;
		case Constant.CODE_CHANGE_GREEN:
			lib.changeColor(1);
			break;
		case Constant.CODE_CHANGE_PURPLE:
			lib.changeColor(2);
			break;
		case Constant.CODE_CHANGE_BLUE:
			lib.changeColor(3);
			break;
		case Constant.CODE_CHANGE_YELLOW:
			lib.changeColor(4);
			break;
		case Constant.CODE_CHANGE_CANCLE:
			lib.changeCancle();
			break;
		case Constant.CODE_PAUSE_PLAY:
			lib.pausePlay();
			break;
		case Constant.CODE_MESSAGE_CANCLE:
			lib.messageCancle();
			break;
		case Constant.CODE_MESSAGE_OK:
			lib.messageOk();
			break;
		case Constant.CODE_GAME_OVER_CONTINUE:
			lib.gameOverContinue();
			break;
		case Constant.CODE_GAME_OVER_CANCLE:
			lib.gameOverCancle();
			break;
		case Constant.CODE_PAUSE_QUIT:
			lib.pauseQuit();
			break;
		case Constant.CODE_PAUSE_CONTINUE:
		case Constant.CODE_PAUSE_CONTINUE2:
			lib.pauseContinue();
			break;
		default:
			break;
		}
	}
}
