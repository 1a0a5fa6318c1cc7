/*
 * Routes engine callbacks to the ScriptLib instance held in Engine.scriptLib. A form-show event
 * goes straight to formShow, and a click code is matched in one switch to a ScriptLib method,
 * often with a fixed index or form id. No state is kept here, and every call reads
 * Engine.scriptLib again, so it must already hold a ScriptLib before any form is shown or clicked.
 */
package com.velbeno.popstar.script;

import com.hlge.lib.Engine;
import com.hlge.lib.i.a;

/**
 * The engine's script class (HlgeActivity.setConfig): it hands each shown form and each clicked
 * CODE_* on to ScriptLib.
 */
public class AppScript
{
	/** A form or popup has shown and been initialized. */
	public static void onFormShow(a form)
	{
		((ScriptLib) Engine.scriptLib).formShow(form);
	}

	/** A component of the shown form was clicked. */
	public static void onClick(int code)
	{
		// The cast throws ClassCastException if Engine.scriptLib holds another type. A null passes
		// the cast and only fails when a case calls an instance method on lib.
		ScriptLib lib = (ScriptLib) Engine.scriptLib;
		// The CODE_* values must be distinct compile-time constants, or this switch does not
		// compile. Each code runs at most one action.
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
		// change_cancle of changenumber and btn_changecancle of the game form.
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
		// Stacked case labels fall through, so both continue buttons run the same call.
		case Constant.CODE_PAUSE_CONTINUE2:
			lib.pauseContinue();
			break;
		case Constant.CODE_CHANGE_OK:
			// Confirming the number form only closes it; no other ScriptLib handler runs.
			lib.close(Constant.FORM_CHANGENUMBER);
			break;
		case Constant.CODE_QUIT:
		// Both the quit code and the exit-confirm code end the game through exitGame.
		case Constant.CODE_EXIT_OK:
			lib.exitGame();
			break;
		case Constant.CODE_PK_OVER_EXIT:
			lib.pkOverExit();
			break;
		case Constant.CODE_PK_OVER_CONTINUE:
			lib.pkOverContinue();
			break;
		case Constant.CODE_RANK_OVER_CONTINUE:
			lib.rankOverContinue();
			break;
		case Constant.CODE_RANK_OVER_EXIT:
			lib.rankOverExit();
			break;
		case Constant.CODE_EXIT_CANCLE:
			lib.close(Constant.FORM_GAMEEXIT);
			break;
		case Constant.CODE_FIGHT_CANCLE:
			lib.fightCancle();
			break;
		case Constant.CODE_FIGHT_CRYTAL:
		// The fight crystal button opens the same shop as the main shop button.
		case Constant.CODE_MAIN_SHOP:
			lib.mainShop();
			break;
		case Constant.CODE_FIGHT_PERSON_HEAD:
			lib.fightPersonHead();
			break;
		case Constant.CODE_FIGHT_PK:
			lib.fightPk();
			break;
		case Constant.CODE_FIGHT_RANK:
		case Constant.CODE_PK_LIST:
			// The fight rank button and the PK list button both run fightRank.
			lib.fightRank();
			break;
		case Constant.CODE_FIGHT_BATTLE:
		case Constant.CODE_PK_BATTLE:
		case Constant.CODE_RANK_BATTLE:
		case Constant.CODE_MAIN_ACTIVE_NUM:
		case Constant.CODE_MAIN_KEFU:
			// Five codes with different prefixes all lead to userMsg, so a change there affects
			// each of them.
			lib.userMsg();
			break;
		case Constant.CODE_PK_STAR:
			lib.pkStar();
			break;
		case Constant.CODE_PK_CANCLE:
			lib.pkCancle();
			break;
		case Constant.CODE_PK_REFASH:
			lib.pkRefash();
			break;
		case Constant.CODE_RANK_STAR:
			lib.rankStar();
			break;
		case Constant.CODE_RANK_CANCLE:
			lib.rankCancle();
			break;
		case Constant.CODE_HELP_CANCLE:
			lib.close(Constant.FORM_GAMEHELP);
			break;
		case Constant.CODE_HELP_CHECK:
			// helpCheck gets true for the help check code and false for the about check code.
			lib.helpCheck(true);
			break;
		case Constant.CODE_ABOUT_CHECK:
			lib.helpCheck(false);
			break;
		case Constant.CODE_PERSON_OK:
			lib.personOk();
			break;
		case Constant.CODE_PERSON_CHANGE_HEAD:
			lib.personChangeHead();
			break;
		case Constant.CODE_PERSON_EXIT:
			lib.close(Constant.FORM_GAMEPERSON);
			break;
		case Constant.CODE_REWARD_GET:
			lib.rewardGet();
			break;
		case Constant.CODE_REWARD_EXIT:
			lib.close(Constant.FORM_GETREWARD);
			break;
		case Constant.CODE_GIFT_OK:
			lib.giftOk();
			break;
		case Constant.CODE_GIFT_CANCLE:
			lib.close(Constant.FORM_GIFTMESSAGE);
			break;
		case Constant.CODE_INTER_RESUME:
			lib.interResume();
			break;
		case Constant.CODE_MAIN_MUSIC:
			lib.mainMusic();
			break;
		case Constant.CODE_MOREGAME:
			lib.moreGame();
			break;
		case Constant.CODE_MAIN_CHALLENAGE:
			lib.mainChallenage();
			break;
		case Constant.CODE_MAIN_GIFT:
			lib.mainGift();
			break;
		case Constant.CODE_MAIN_HELP:
			lib.mainHelp();
			break;
		case Constant.CODE_MAIN_EXIT:
			// This is the only static call in the switch, so it works even when lib is null.
			ScriptLib.main_cancle();
			break;
		case Constant.CODE_MAIN_ACTIVITYCENTER:
			lib.activityCenter();
			break;
		case Constant.CODE_MAIN_OPTION:
			lib.mainOption();
			break;
		case Constant.CODE_MAIN_MOVE:
			lib.mainMove();
			break;
		// The head codes are not in button order: each is mapped by its name.
		case Constant.CODE_HEAD_CHANGE1:
			// CHANGE1 to CHANGE6 pass the 0-based indices 0 to 5.
			lib.headChange(0);
			break;
		case Constant.CODE_HEAD_CHANGE2:
			lib.headChange(1);
			break;
		case Constant.CODE_HEAD_CHANGE3:
			lib.headChange(2);
			break;
		case Constant.CODE_HEAD_CHANGE4:
			lib.headChange(3);
			break;
		case Constant.CODE_HEAD_CHANGE5:
			lib.headChange(4);
			break;
		case Constant.CODE_HEAD_CHANGE6:
			lib.headChange(5);
			break;
		case Constant.CODE_PERSON_HEAD_OK:
			lib.personHeadOk();
			break;
		case Constant.CODE_PERSON_HEAD_EXIT:
			lib.close(Constant.FORM_PERSONHEAD);
			break;
		case Constant.CODE_SHOP_CANCLE:
			lib.close(Constant.FORM_SHOP);
			break;
		case Constant.CODE_SHOP_ITEM1:
			// Shop items are numbered from 1, unlike the 0-based colour and head indices, so
			// shopItem receives 1 to 4.
			lib.shopItem(1);
			break;
		case Constant.CODE_SHOP_ITEM2:
			lib.shopItem(2);
			break;
		case Constant.CODE_SHOP_ITEM3:
			lib.shopItem(3);
			break;
		case Constant.CODE_SHOP_ITEM4:
			lib.shopItem(4);
			break;
		// Codes with no case are ignored, and nothing is reported.
		default:
			break;
		}
	}
}
