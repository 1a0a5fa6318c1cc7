package com.velbeno.popstar.script;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.utils.ObjectMap;
import com.hlge.lib.Engine;
import com.hlge.lib.HlgeActivity;
import com.hlge.lib.Settings;
import com.hlge.lib.display.Animation;
import com.hlge.lib.display.Displayable;
import com.hlge.lib.effect.ParticlePool;
import com.hlge.lib.graphics.TextTexture;
import com.hlge.lib.i.a;
import com.hlge.lib.tween.TweenHelper;
import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;
import com.hlge.lib.util.SoundPlayer;
import com.velbeno.popstar.Config;
import com.velbeno.popstar.LauncherListener;
import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.SeiverData;
import com.velbeno.popstar.obj.GameForm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * The game's script: its shared state, the components of the shown forms (bound by their COM_*
 * names when the form shows), and a handler for each CODE_* the forms' components send.
 */
public class ScriptLib
{
	// ---------------------------游戏状态--------------------------------//
	public static GameForm gameForm;
	/** 0 classic stages, 1 PK, 2 rank. */
	public static int gamePatten = 0;
	/**
	 * The score of the last game; pkOver and rankOver compare it with the best scores.
	 */
	public static int score = 0;
	/** The fight round; the classic stage is gameForm.stage. */
	public static int stage = 0;
	public static boolean gamerunning = false, isResumeGame = false, isGameFormIn = false;
	/** The y of the board's top row. */
	public static int BOX_DIS_GROUND = 300;

	// ---------------------------结束界面--------------------------------//
	public static int gameOverTime = 0;
	/**
	 * Seconds on the continue countdown; each tick takes one while an over form shows.
	 */
	public static final int GAME_OVER_TIME = 10;
	/** 0 gameover, 1 PK over, 2 rank over. */
	public static int gameOver_Style = 0;
	public static boolean isMessageStyle_over = false;
	/**
	 * Set when the gameover form shows; every way off an over form clears it.
	 */
	public static boolean isCloseOverForm = false;
	public static boolean isInOverFrom = false;
	/**
	 * Set when a purchase starts; while set, countdown ticks do not lower the time.
	 */
	public static boolean isInPayment = false;
	public static boolean isGiftBuy = false;

	// ---------------------------对战--------------------------------//
	public static int gamePK_InterStyle = 0, gamePK_State = 0;
	public static boolean isShowSmallYanHua = false;
	public static boolean isShowGetReward = false, isPKOverEffOver = false, isSuccess = false;
	public static int fightPK_Over = 0, refushRivalState = 0;
	public static boolean isRefushRival = false, isRefushRivalOver = false, isRefushBattleOver = false,
			isRefushRankOver = false, isRankOverEff = false;
	public static boolean isStopInterTime = true, isHasInter = false;
	public static int checkShowInterTime = 0;
	public static int CHECK_SHOW_INTER_TIME = 10;
	public static boolean isUpdateLastTime = false;
	public static int rankLastTime = 0;
	/** -1 stops the matching words; 0, 1, 2 the dots shown next. */
	public static int showPiPei = -1;
	public static int gameRankNum = 0;
	/** The score counted up on the rank over form. */
	public static int updateScore = 0;
	public static boolean isShownum = false, isPlayFireworks = false;
	public static float addIndex = 0;
	public static int word_step = 0;
	/** The nickname typed on the profile form. */
	public static String name = "";

	// 道具编号 (addPlace)
	public static String Item_Mine = "0", Item_Change = "1", Item_Resume = "2", Item_N_Over = "3",
			Item_PK_Refush = "4", Item_Rank_Star = "5", Item_PK_Star = "6", Item_PK_Continue = "7";

	public static String ANI_PARTICLE = "particle";
	public static int COLOR_BLACK_ = 0xff000000;
	public static int COLOR_WITHE_ = 0xffffffff;

	// ---------------------------界面组件--------------------------------//
	public static Displayable mainForm, f, formName;
	public static Displayable BestPlayerScore, fight_stage, levelInfo_1_1, levelInfo_2_1, level_reward,
			level_reward_num, score_cal, score_cal_num, changle_table;
	public static Displayable giftBuy, game_reward, main_option, main_help, main_more, main_music;
	public static Displayable giftOK, gift_particle, messageOK, message_zen, get_reward_particle, overTime;
	public static Displayable gameCrytalNum, person_crytal_num, shopcrytalnum;
	public static Displayable person_pk_num, person_rank_num, pk_VS, pk_over_success, pk_over_continue,
			pk_over_parcile, pk_over_time, rank_over_rank, rank_over_score, rank_over_score0, rank_over_price,
			rank_over_continue, rank_over_time, rank_pipei_word, rank_time;

	static Random rand = new Random();

	/** The continue countdown runs (its ticks live on this run's tween manager). */
	boolean isOverTimeRun = false;
	/** A network-wait check is armed. */
	boolean isInterCheckRun = false;
	/** The daily reward was offered since the start. */
	boolean isRewardChecked = false;
	/** The main menu's sub-buttons show. */
	boolean isOptionShow = false;
	/** The head picked on personhead. */
	int headPick = -1;
	/** The rank round that starts once the matching is over. */
	Tween rankStart;

	public ScriptLib()
	{
	}

	// ---------------------------启动--------------------------------//
	public static void getMachId()
	{
		new GetMachIdThread().start();
	}

	/** The player's data kept in DataStore: the gift pack, crystals, best scores, name, head. */
	public static void loadData()
	{
		isGiftBuy = DataStore.getBoolean("isGiftBuy");
		PersonalData.getPersonData();
		// giftBuy is null until main has shown; formShow sets its state again then.
		if (giftBuy != null)
			giftBuy.setValid(!isGiftBuy);
	}

	/**
	 * Both ends inclusive: random(0, 480) gives 481 values from 0 to 480. max below min throws,
	 * since nextInt needs a positive bound.
	 */
	public static int random(int min, int max)
	{
		return min + rand.nextInt(max - min + 1);
	}

	/** The text a TextTexture shows (the stand-in keeps no font, size, colour or alignment). */
	public static String setString(String text, int style, int size, int w, int h, String align, int color)
	{
		return text;
	}

	/** Sets the text of a label. */
	public static void setText(Displayable label, String text)
	{
		if (label == null)
			return;
		// A label without a TextTexture gets a new one, size 24, left-aligned, white.
		if (label.texture instanceof TextTexture)
			((TextTexture) label.texture).setText(text);
		else
			label.setTexture(new TextTexture(setString(text, 0, 24, 0, 0, "left", COLOR_WITHE_)));
	}

	/** That callback after that many seconds, started on the main thread where the tweens run. */
	static void later(float seconds, TweenCallback callback)
	{
		DelayTask task = new DelayTask(seconds, callback);
		// Only the main thread runs the task inline; any other thread posts it to the main looper.
		if (Looper.myLooper() == Looper.getMainLooper())
			task.run();
		else
			new Handler(Looper.getMainLooper()).post(task);
	}

	static ScriptLib lib()
	{
		// Engine.scriptLib must hold a ScriptLib, or every caller of lib() throws
		// ClassCastException.
		return (ScriptLib) Engine.scriptLib;
	}

	// ---------------------------界面显示--------------------------------//
	/** A form or popup shows: its components are bound and its enter effects start. */
	public void formShow(a form)
	{
		// Forms are matched by name; the game form branch also needs a GameForm, or nothing in it
		// runs.
		String n = form.name;
		if (n.equals(Constant.COM_MAIN))
		{
			mainForm = form;
			// No game runs under main: onStop must not save an old board over the saved one.
			gameForm = null;
			giftBuy = form.getChild(Constant.COM_MAIN_GIFTBTN);
			game_reward = form.getChild(Constant.COM_MAIN_GAME_REWARD);
			main_option = form.getChild(Constant.COM_MAIN_MAIN_OPTION);
			main_help = form.getChild(Constant.COM_MAIN_HELPBTN);
			main_more = form.getChild(Constant.COM_MAIN_MOREGAMEBTN);
			main_music = form.getChild(Constant.COM_MAIN_MAIN_MUSIC);
			// Hidden once the gift pack is bought.
			giftBuy.setValid(!isGiftBuy);
			isOptionShow = false;
			// The menu starts folded: isOptionShow false matches the hidden sub-buttons, and only
			// main_option shows.
			new HideMainButtonsListener(this).onEvent(0, null);
			main_option.setValid(true);
			showMusic();
			if (SoundPlayer.musicEnabled)
				SoundPlayer.playMusic(LauncherListener.MAIN_BACK);
			// Shows only while rewardDay differs from today's yyyyMMdd date.
			game_reward.setValid(!today().equals(DataStore.getString("rewardDay")));
			// The daily reward is offered once a run while it is not taken today.
			if (!isRewardChecked && game_reward.valid)
			{
				isRewardChecked = true;
				new ShowDailyRewardListener(this).onEvent(0, null);
			}
			new RefreshUserMsgNumThread().start();
			// One random firework a second after main shows.
			TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new RandomFireworkListener(form));
		}
		else if (n.equals(Constant.COM_GAMEFORM) && form instanceof GameForm)
		{
			gameForm = (GameForm) form;
			BestPlayerScore = form.getChild(Constant.COM_GAMEFORM_BESTPLAYERSCORE);
			fight_stage = form.getChild(Constant.COM_GAMEFORM_FIGHT_STAGE);
			levelInfo_1_1 = form.getChild(Constant.COM_GAMEFORM_LEVELINFO_1_1);
			levelInfo_2_1 = form.getChild(Constant.COM_GAMEFORM_LEVELINFO_2_1);
			level_reward = form.getChild(Constant.COM_GAMEFORM_LEVEL_REWARD);
			level_reward_num = form.getChild(Constant.COM_GAMEFORM_LEVEL_REWARD_NUM);
			score_cal = form.getChild(Constant.COM_GAMEFORM_SCORE_CAL);
			score_cal_num = form.getChild(Constant.COM_GAMEFORM_SCORE_CAL_NUM);
			changle_table = form.getChild(Constant.COM_GAMEFORM_CHANGLE_TABLE);
			gameCrytalNum = form.getChild(Constant.COM_GAMEFORM_CRYTALNUM);
			// Every game form starts with these hidden, whatever the mode.
			level_reward.setValid(false);
			level_reward_num.setValid(false);
			score_cal.setValid(false);
			changle_table.setValid(false);
			fight_stage.setValid(false);
			levelInfo_1_1.setValid(false);
			levelInfo_2_1.setValid(false);
			if (gamePatten != 0)
			{
				// The score to beat: the rival's, or the rank list's first.
				ObjectMap best = gamePatten == 1 ? SeiverData.PK_Rival
						: (SeiverData.PK_Rank != null && SeiverData.PK_Rank.size() > 0 ? (ObjectMap) SeiverData.PK_Rank.get(0) : null);
				// No rival or an empty rank list leaves the name and score labels as the form has
				// them.
				if (best != null)
				{
					setText(form.getChild(Constant.COM_GAMEFORM_BESTPLAYERNAME), (String) best.get("nickname"));
					setText(BestPlayerScore, (String) best.get("score"));
				}
				// The best player's score grows in after a second.
				BestPlayerScore.setScale(0, 0);
				new BestScoreDelayListener().onEvent(0, null);
			}
			if (SoundPlayer.musicEnabled)
				SoundPlayer.playMusic(LauncherListener.MAIN_BACK);
			// Started last, after the labels and music are set.
			gameForm.startGame();
		}
		else if (n.equals(Constant.COM_GAMEOVER))
		{
			overTime = form.getChild(Constant.COM_GAMEOVER_OVER_TIME);
			// The countdown starts again from 10 each time gameover shows.
			gameOverTime = GAME_OVER_TIME;
			isCloseOverForm = true;
			new GameOverCountdownListener(this).onEvent(0, null);
		}
		else if (n.equals(Constant.COM_GAMEMESSAGE))
		{
			messageOK = form.getChild(Constant.COM_GAMEMESSAGE_BTN_MESSAGEOK);
			// Built from CRYTAL_PRICE and gameMessageData[0] and [1]; both entries must exist.
			setText(form.getChild(Constant.COM_GAMEMESSAGE_MESSAGE_WORD), "只需" + PaymentLib.CRYTAL_PRICE + "元，即可获得"
					+ PaymentLib.gameMessageData[0] + "钻石，再送" + PaymentLib.gameMessageData[1] + "钻石！");
			message_zen = form.getChild(Constant.COM_GAMEMESSAGE_MESSAGE_ZEN);
			new GameMessageBreathListener(this).onEvent(0, null);
		}
		else if (n.equals(Constant.COM_GIFTMESSAGE))
		{
			giftOK = form.getChild(Constant.COM_GIFTMESSAGE_GIFT_OK);
			setText(form.getChild(Constant.COM_GIFTMESSAGE_GIFT_WORD), "新手礼包：" + PaymentLib.giftData[0] + "钻石");
			gift_particle = form.getChild(Constant.COM_GIFTMESSAGE_GIFT_PARTICLE);
			new GiftMessageEffectListener(this).onEvent(0, null);
		}
		else if (n.equals(Constant.COM_GETREWARD))
		{
			get_reward_particle = form.getChild(Constant.COM_GETREWARD_GET_REWARD_PARTICLE);
			new GetRewardParticleListener(this).onEvent(0, null);
		}
		else if (n.equals(Constant.COM_GAMEPERSON))
		{
			Displayable word = form.getChild(Constant.COM_GAMEPERSON_PERSON_NAME_TEXT);
			setText(word, PersonalData.personName);
			setText(form.getChild(Constant.COM_GAMEPERSON_PERSON_HEAD_TEXT), PersonalData.headActor + PersonalData.headAction);
			// From 0, so the first blink shows the cursor (0 is even).
			word_step = 0;
			showGuanBiao(0, form.getChild(Constant.COM_GAMEPERSON_PERSON_NAME));
		}
		else if (n.equals(Constant.COM_PERSONHEAD))
		{
			// Starts from the current head, so OK without a pick keeps it.
			headPick = PersonalData.headAction;
		}
		else if (n.equals(Constant.COM_GAMEHELP))
		{
			// The help popup always opens on the help tab.
			helpTab(form, true);
		}
		else if (n.equals(Constant.COM_CHANGENUMBER))
		{
			setText(form.getChild(Constant.COM_CHANGENUMBER_CHANGE_NUM), "");
			word_step = 0;
			showGuanBiao(1, form.getChild(Constant.COM_CHANGENUMBER_CHANGE_WORD));
		}
		else if (n.equals(Constant.COM_SHOP))
		{
			shopcrytalnum = form.getChild(Constant.COM_SHOP_SHOPCRYTALNUM);
			setText(shopcrytalnum, Integer.toString(PersonalData.personCrytalNum));
			// Each pack: crystals, crystals given with them, price.
			for (int i = 1; i <= 4; i++)
			{
				// shopItemData needs four rows of at least three values; label i reads row i - 1.
				setText(form.getChild("shop_crytal" + i), Integer.toString(PaymentLib.shopItemData[i - 1][0]));
				setText(form.getChild("shop_songnum" + i), Integer.toString(PaymentLib.shopItemData[i - 1][1]));
				setText(form.getChild("shop_itemyuan" + i), Integer.toString(PaymentLib.shopItemData[i - 1][2]));
			}
		}
		else if (n.equals(Constant.COM_GAMEFIGHT))
		{
			person_crytal_num = form.getChild(Constant.COM_GAMEFIGHT_PERSON_CRYTALNUM);
			person_pk_num = form.getChild(Constant.COM_GAMEFIGHT_PERSON_PK_NUM);
			person_rank_num = form.getChild(Constant.COM_GAMEFIGHT_PERSON_RANK_NUM);
			setText(person_crytal_num, Integer.toString(PersonalData.personCrytalNum));
			setText(form.getChild(Constant.COM_GAMEFIGHT_PERSON_NAME), PersonalData.personName);
			// getTitle's result indexes personGradeTitle, so it must stay inside that array.
			setText(form.getChild(Constant.COM_GAMEFIGHT_PERSON_TITLE),
					PersonalData.personGradeTitle[PersonalData.getTitle(PersonalData.gameSumiIntegral)]);
			new RefreshPersonNumThread(this).start();
		}
		else if (n.equals(Constant.COM_GAMEFIGHT_PK))
		{
			pk_VS = form.getChild(Constant.COM_GAMEFIGHT_PK_PK_VS);
			setText(form.getChild(Constant.COM_GAMEFIGHT_PK_PK_SELF_NAME), PersonalData.personName);
			setText(form.getChild(Constant.COM_GAMEFIGHT_PK_PK_SELF_SCORE), Integer.toString(PersonalData.bestScore_PK));
			pk_VS.setScale(3, 3);
			new PkVsEffectListener().onEvent(0, null);
			// After a PK result the fetched rival is reused; a rival from a user message shows as
			// is; otherwise a new one is fetched.
			if (isPKOverEffOver)
			{
				new RivalAfterPkOverListener(this).onEvent(0, null);
			}
			else if (gamePK_State == 1)
			{
				// The rival came from a user message (addRival).
				refushRivalState = 0;
				rivalInit();
				isRefushRivalOver = true;
			}
			else
			{
				isRefushRivalOver = false;
				refushRivalState = 0;
				refushRival();
			}
		}
		else if (n.equals(Constant.COM_GAMEFIGHT_RANK))
		{
			rank_pipei_word = form.getChild(Constant.COM_GAMEFIGHT_RANK_RANK_PIPEI_WORD);
			rank_time = form.getChild(Constant.COM_GAMEFIGHT_RANK_RANK_TIME);
			// The matching words stay hidden until rankStar sets showPiPei.
			rank_pipei_word.setValid(false);
			isRefushRankOver = false;
			isUpdateLastTime = false;
			new RefreshRankThread(this).start();
		}
		else if (n.equals(Constant.COM_FIGHT_PK_OVER))
		{
			pk_over_success = form.getChild(Constant.COM_FIGHT_PK_OVER_PK_OVER_SUCCESS);
			pk_over_continue = form.getChild(Constant.COM_FIGHT_PK_OVER_PK_OVER_CONTINUE);
			pk_over_parcile = form.getChild(Constant.COM_FIGHT_PK_OVER_PK_OVER_PARCILE);
			pk_over_time = form.getChild(Constant.COM_FIGHT_PK_OVER_PK_OVER_TIME);
			pkOver(form);
		}
		else if (n.equals(Constant.COM_FIGHT_RANK_OVER))
		{
			f = form;
			formName = form;
			rank_over_rank = form.getChild(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_RANK);
			rank_over_score = form.getChild(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_SCORE);
			rank_over_score0 = form.getChild(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_SCORE0);
			rank_over_price = form.getChild(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_PRICE);
			rank_over_continue = form.getChild(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_CONTINUE);
			rank_over_time = form.getChild(Constant.COM_FIGHT_RANK_OVER_RANK_OVER_TIME);
			rankOver(form);
		}
	}

	// ---------------------------经典模式--------------------------------//
	/** CODE_MAIN_PLAY: a new classic game. */
	public void mainPlay()
	{
		gamePatten = 0;
		isResumeGame = false;
		SoundPlayer.play(LauncherListener.EFF_START);
		new OpenGameFormListener(this).onEvent(0, null);
	}

	/** CODE_MAIN_RESUME: the saved classic game. */
	public void mainResume()
	{
		gamePatten = 0;
		isResumeGame = true;
		SoundPlayer.play(LauncherListener.EFF_START);
		new OpenGameFormListener(this).onEvent(0, null);
	}

	/** Play waits for a touch: no stars fall and a group is left (the stage's end runs only under the game form). */
	static boolean isGameRun()
	{
		return gameForm != null && gameForm.gameState == GameForm.GAME_RUN && !gameForm.ban_touch && !gameForm.gameStuck();
	}

	/** The crystal offer; over = opened from an over form. */
	public static void showGameMessage(boolean over)
	{
		isMessageStyle_over = over;
		FormManager.showPopup(null, Constant.COM_GAMEMESSAGE);
	}

	/** CODE_MESSAGE_CANCLE: the crystal offer closes. */
	public void messageCancle()
	{
		FormManager.sendMessage(Constant.FORM_GAMEMESSAGE);
		new CloseGameMessageListener().onEvent(0, null);
	}

	/** CODE_MESSAGE_OK: buys the crystal offer. */
	public void messageOk()
	{
		isInPayment = true;
		new BuyCrystalOfferListener(this).onEvent(0, null);
	}

	/** CODE_USE_MINE: the next star touched goes, for PaymentLib.useMine crystals. */
	public void useMine()
	{
		if (!isGameRun())
			return;
		// Only the balance is checked here; no crystals are taken in this method.
		if (PersonalData.personCrytalNum < PaymentLib.useMine)
			showGameMessage(false);
		else
			gameForm.setMine();
	}

	/** CODE_USE_CHANGE: the next star touched takes a chosen colour, for PaymentLib.useChange crystals. */
	public void useChange()
	{
		if (!isGameRun())
			return;
		if (PersonalData.personCrytalNum < PaymentLib.useChange)
			showGameMessage(false);
		else
			gameForm.setChange();
	}

	/** CODE_USE_RESUME: the same stars in a new arrangement, for PaymentLib.useResume crystals. */
	public void useResume()
	{
		if (!isGameRun())
			return;
		gameForm.boxResume();
	}

	/** CODE_CRYTAL_BUY. */
	public void crytalBuy()
	{
		if (!isGameRun())
			return;
		showGameMessage(false);
	}

	/** CODE_CHANGE_RED ... CODE_CHANGE_YELLOW: the colour (box action 0-4) for the picked star. */
	public void changeColor(int actionId)
	{
		if (gameForm != null)
			gameForm.boxChange(actionId);
	}

	/** CODE_CHANGE_CANCLE: closes the redeem-code form, or leaves the change of colour. */
	public void changeCancle()
	{
		a cur = FormManager.getCurrentForm();
		// One code both closes the redeem form and cancels a colour change, told apart by the
		// current form.
		if (cur != null && cur.name.equals(Constant.COM_CHANGENUMBER))
			FormManager.sendMessage(Constant.FORM_CHANGENUMBER);
		else if (gameForm != null)
			gameForm.boxChangeCancel();
	}

	/** CODE_PAUSE_PLAY. */
	public void pausePlay()
	{
		// Not while stars fall or once the stage is ending (no group left).
		if (!isGameRun() || gameForm.gameStuck())
			return;
		gameForm.setGamePause();
		FormManager.showPopup(null, Constant.COM_PAUSE);
	}

	/** CODE_PAUSE_CONTINUE, CODE_PAUSE_CONTINUE2. */
	public void pauseContinue()
	{
		FormManager.sendMessage(Constant.FORM_PAUSE);
		if (gameForm != null)
			gameForm.setGameContinue();
	}

	/** CODE_PAUSE_QUIT: a classic game is saved, then main. */
	public void pauseQuit()
	{
		FormManager.sendMessage(Constant.FORM_PAUSE);
		new LeaveGameFormListener(this).onEvent(0, null);
	}

	/** CODE_GAME_OVER_CONTINUE: the stage again for PaymentLib.gameOverRestar crystals. */
	public void gameOverContinue()
	{
		// An exact balance is enough: the check is >=.
		if (PersonalData.personCrytalNum >= PaymentLib.gameOverRestar)
		{
			// The form closes and its flag clears before the restart listener charges the
			// crystals.
			FormManager.sendMessage(Constant.FORM_GAMEOVER);
			isCloseOverForm = false;
			new GameOverRestartListener(this).onEvent(0, null);
		}
		else
			showGameMessage(true);
	}

	/** CODE_GAME_OVER_CANCLE. */
	public void gameOverCancle()
	{
		// Cleared so the next over form can start its own countdown; a tick already queued ends
		// itself once main shows.
		lib().isOverTimeRun = false;
		new GameOverToMainListener().onEvent(0, null);
	}

	// ---------------------------倒计时--------------------------------//
	/** Starts the continue countdown shown on counter (one chain at a time). */
	public static void updateOverTime(Displayable counter)
	{
		setText(counter, String.valueOf(gameOverTime));
		// A second call only redraws; the running chain keeps its own counter.
		if (lib().isOverTimeRun)
			return;
		lib().isOverTimeRun = true;
		// 0.1 s to the first schedule, then one second per tick: a count of 10 reaches 0 after
		// about 10.1 s.
		TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new OverTimeStartListener(counter));
	}

	/** One second, then a tick (OverTimeTickListener); the chain ends once no over form shows. */
	public static void updateCountTime(Displayable counter)
	{
		a cur = FormManager.getCurrentForm();
		// The crystal offer keeps the chain alive, though the tick does not lower the time while
		// it shows.
		if (cur == null || !(cur.name.equals(Constant.COM_GAMEOVER) || cur.name.equals(Constant.COM_FIGHT_PK_OVER)
				|| cur.name.equals(Constant.COM_FIGHT_RANK_OVER) || cur.name.equals(Constant.COM_GAMEMESSAGE)))
		{
			// Cleared so a later over form can start a new chain.
			lib().isOverTimeRun = false;
			return;
		}
		TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new OverTimeTickListener(counter));
	}

	/** The countdown's end: back to main, or to the lobby the fight came from. */
	public static void timeOverDo()
	{
		lib().isOverTimeRun = false;
		// Style 0 gameover, 1 PK, any other value rank.
		if (gameOver_Style == 0)
			new GameOverToMainListener().onEvent(0, null);
		else if (gameOver_Style == 1)
			new ReturnToMainSimpleListener().onEvent(0, null);
		else
			new CloseRankFormStaticListener().onEvent(0, null);
	}

	// ---------------------------效果--------------------------------//
	/** Breathing: the component swells and shrinks a while. */
	public static void eff_HuXi(Displayable d)
	{
		if (d == null)
			return;
		// 0.6 s each way with 20 yoyo repeats: 21 runs, about 12.6 s, then it stops.
		Tween.to(d, 1, 0.6f).target(1.1f, 1.1f).repeatYoyo(20, 0).start(Engine.tweenManager);
	}

	/** The form's exit effect, then next. */
	public static void showEffectExit(String form, TweenCallback next)
	{
		// next runs 0.3 s later on the main thread; a null next is allowed.
		later(0.3f, new ExitEffectDoneListener(next));
	}

	/** The text cursor blinks while its form shows (CursorBlinkListener). */
	public static void showGuanBiao(int style, Displayable word)
	{
		// Even steps show the word, odd steps hide it; with 0.5 s steps the cursor blinks once a
		// second.
		if (word != null)
			word.setValid(word_step % 2 == 0);
		// Scheduled even with a null word; CursorBlinkListener stops the chain once its form is
		// gone.
		TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new CursorBlinkListener(style, word));
	}

	/** A firework particle of that pool on the form; it goes back to the pool at its end. */
	public static void playFireworks(Displayable form, float x, float y, int poolId)
	{
		if (form == null)
			return;
		Displayable particle = ParticlePool.obtain(poolId);
		particle.setPosition(x, y);
		form.addDisplayable(particle);
		// Freed later to the same poolId it was taken from.
		particle.addParticleEventListener(16, new FreeFireworkListener(form, particle, poolId));
		// Sound 0.05 s later, only if the form still shows.
		TweenHelper.delay(new Displayable(null), 0.05f).setCallback(new FireworkSoundListener(form));
	}

	/** Fireworks on the form. */
	public static void addYanhua(Displayable form)
	{
		SoundPlayer.play(LauncherListener.EFF_FIRE_LOTS);
		new FixedFireworksListener(lib(), form).onEvent(0, null);
		// x from 60 to 420 and y from 100 to 400, both ends inclusive.
		playFireworks(form, random(60, 420), random(100, 400), 5);
	}

	/** Fireworks again and again while isShowSmallYanHua and the form shows (YanhuaListener). */
	public void showYanHua(Displayable form)
	{
		TweenHelper.delay(new Displayable(null), 1.0f).setCallback(new YanhuaListener(this, form));
	}

	/** A success sprite that leaves after two seconds (FadeOutAndRemoveListener). */
	public void addSuccessEff(Displayable form)
	{
		Displayable eff = new Displayable(null);
		eff.setTexture(new Animation("ui_pkjiesuan", Constant.ANIMATION_ui_pkjiesuan_shengli));
		eff.setPosition(240, 300);
		form.addDisplayable(eff);
		new FadeOutAndRemoveListener(this, eff, form).onEvent(0, null);
	}

	// ---------------------------消息--------------------------------//
	public static void main_cancle()
	{
		FormManager.showPopup(null, Constant.COM_GAMEEXIT);
	}

	/** Logs a charge ("0") or a spend ("1") on its own thread. */
	public static void addPlace(String type, String id, String money)
	{
		// One thread per log, so the caller never waits on it.
		new AddRechargeLogThread(type, id, money).start();
	}

	/** The badge of the unread user messages. */
	public static void updatenum(String num)
	{
		int count = 0;
		// A non-number, null included, counts as 0 and hides the badge.
		try
		{
			count = Integer.parseInt(num);
		}
		catch (Exception e)
		{
		}
		// The badge of the form that shows: a lobby's battle badge, else main's.
		a cur = FormManager.getCurrentForm();
		String shown = cur == null ? "" : cur.name;
		Displayable badge = shown.equals(Constant.COM_GAMEFIGHT) ? cur.getChild(Constant.COM_GAMEFIGHT_FIGHT_BATTLE_NUM)
				: shown.equals(Constant.COM_GAMEFIGHT_PK) ? cur.getChild(Constant.COM_GAMEFIGHT_PK_PK_BATTLE_NUM)
				: shown.equals(Constant.COM_GAMEFIGHT_RANK) ? cur.getChild(Constant.COM_GAMEFIGHT_RANK_RANK_BATTLE_NUM)
				: mainForm != null ? mainForm.getChild(Constant.COM_MAIN_MAIN_ACTIVENUM) : null;
		if (badge != null)
		{
			setText(badge, Integer.toString(count));
			badge.setValid(count > 0);
		}
		// Set here; ClearShownumListener runs a second later on the main thread.
		isShownum = true;
		later(1.0f, new ClearShownumListener(lib()));
	}

	// ---------------------------PK--------------------------------//
	/** A challenger from a user message (SeiverData.pkuser) becomes the rival. */
	public static void addRival()
	{
		// State 1 makes formShow take the rival as is instead of fetching one.
		gamePK_State = 1;
		gamePatten = 1;
		later(0.1f, new OpenPkFormListener());
	}

	public void refushRival()
	{
		new RefreshRivalThread(this).start();
	}

	/** The rival's name, score and title on the PK lobby. */
	public static void rivalInit()
	{
		a cur = FormManager.getCurrentForm();
		// Also called from RefreshRivalThread, so the current form may have changed; it acts only
		// on the PK lobby.
		if (cur == null || SeiverData.PK_Rival == null || !cur.name.equals(Constant.COM_GAMEFIGHT_PK))
			return;
		ObjectMap rival = SeiverData.PK_Rival;
		setText(cur.getChild(Constant.COM_GAMEFIGHT_PK_PK_RIVAL_NAME), (String) rival.get("nickname"));
		setText(cur.getChild(Constant.COM_GAMEFIGHT_PK_PK_RIVAL_SCORE), (String) rival.get("score"));
		try
		{
			// i_score indexes personGradeTitle; a missing, non-number or out-of-range value leaves
			// the title as it was.
			int title = Integer.parseInt((String) rival.get("i_score"));
			setText(cur.getChild(Constant.COM_GAMEFIGHT_PK_PK_RIVAL_TITLE), PersonalData.personGradeTitle[title]);
		}
		catch (Exception e)
		{
		}
	}

	/** The battle badges: the unread messages, fetched on a thread (RefreshUserMsgNumThread). */
	public static void refushBattle()
	{
		new RefreshUserMsgNumThread().start();
		// Set right after the thread starts, not when its fetch ends.
		isRefushBattleOver = true;
	}

	public void setStarInterTime()
	{
		isStopInterTime = false;
		checkShowInter();
	}

	public void setStopInterTime()
	{
		isStopInterTime = true;
		isHasInter = false;
	}

	/** The network-wait check, once a second (CheckShowInterListener). */
	public void checkShowInter()
	{
		// One check armed at a time; InterCheckCallback clears the flag when it fires.
		if (isInterCheckRun)
			return;
		isInterCheckRun = true;
		later(1.0f, new InterCheckCallback(this));
	}

	// ---------------------------排行--------------------------------//
	/** The 20 rows of the rank list, empty while no list came. */
	public void addRankList()
	{
		a cur = FormManager.getCurrentForm();
		if (cur == null || !cur.name.equals(Constant.COM_GAMEFIGHT_RANK))
			return;
		for (int i = 1; i <= 20; i++)
		{
			setText(cur.getChild("rank_num" + i), Integer.toString(i));
			setText(cur.getChild("rank_person_name" + i), "");
			setText(cur.getChild("rank_score" + i), "");
		}
	}

	/** The rank list from SeiverData.PK_Rank. */
	public void refushRankList()
	{
		a cur = FormManager.getCurrentForm();
		if (cur == null || !cur.name.equals(Constant.COM_GAMEFIGHT_RANK) || SeiverData.PK_Rank == null)
			return;
		for (int i = 1; i <= 20; i++)
		{
			// Rows past the end of the list are blanked, so a shorter list clears old names.
			if (i <= SeiverData.PK_Rank.size())
			{
				ObjectMap row = (ObjectMap) SeiverData.PK_Rank.get(i - 1);
				setText(cur.getChild("rank_num" + i), (String) row.get("rank"));
				setText(cur.getChild("rank_person_name" + i), (String) row.get("nickname"));
				setText(cur.getChild("rank_score" + i), (String) row.get("score"));
			}
			else
			{
				setText(cur.getChild("rank_num" + i), "");
				setText(cur.getChild("rank_person_name" + i), "");
				setText(cur.getChild("rank_score" + i), "");
			}
		}
	}

	/** The time left of the rank round, from seconds. */
	public String getRankLastTime(int seconds)
	{
		if (seconds < 0)
			seconds = 0;
		// For example 3725 s gives h 1, m 2, s 5, shown as 1:02:05; hours are not padded, and
		// negatives show 0:00:00.
		int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
		return "剩余时间 " + h + ":" + (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s;
	}

	public void updateRankLastTime()
	{
		later(1.0f, new RankTimeCountdownListener(this));
	}

	/** The matching words, every half second (PiPeiWordAnimationListener). */
	public void showPiPei()
	{
		if (rank_pipei_word != null)
			rank_pipei_word.setValid(showPiPei >= 0);
		later(0.5f, new PiPeiWordAnimationListener(this));
	}

	/** The rank the best rank score takes in the list. */
	public int getGameRank()
	{
		// With no list the player counts as first.
		if (SeiverData.PK_Rank == null)
			return 1;
		int rank = 1;
		for (int i = 0; i < SeiverData.PK_Rank.size(); i++)
		{
			ObjectMap row = (ObjectMap) SeiverData.PK_Rank.get(i);
			try
			{
				// Only strictly higher scores of other players count: scores 900, 800 and 500
				// against a best of 800 give rank 2. Rows with a bad score are skipped.
				if (Integer.parseInt((String) row.get("score")) > PersonalData.bestScore_Rank
						&& !String.valueOf(PersonalData.UID).equals(row.get("uid")))
					rank++;
			}
			catch (Exception e)
			{
			}
		}
		return rank;
	}

	/** The rank over form's effects: the pulses, then the score counts up. */
	public void rank_over_eff(Displayable form)
	{
		new RankOverBreathListener(this).onEvent(0, null);
		isRankOverEff = true;
		// The count-up starts from 0; updateScore steps every 0.05 s.
		updateScore = 0;
		updateScore();
	}

	public void updateScore()
	{
		TweenHelper.delay(new Displayable(null), 0.05f).setCallback(new RankScoreUpdateListener(this));
	}

	/** The PK over form's effects: the particle, then the banner (PkOverSuccessListener). */
	public void pk_over_eff(Displayable form)
	{
		if (Settings.effectsEnabled)
		{
			pk_over_parcile.setTexture(new Animation(ANI_PARTICLE, 13));
			((Animation) pk_over_parcile.texture).play((byte) 2, new short[] { 0 });
			pk_over_parcile.addParticleEventListener(16, new HidePkParticleListener(this));
			pk_over_parcile.setValid(true);
		}
		else
			pk_over_parcile.setValid(false);
		pk_over_success.setScale(3, 3);
		new PkOverSuccessListener(this, form).onEvent(0, null);
		if (isSuccess)
			TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new AddSuccessEffectListener(this, form));
	}

	/** The PK result: won when the score beats the rival's; the score goes up on a thread. */
	void pkOver(Displayable form)
	{
		int rivalScore = 0;
		try
		{
			// A missing rival or score counts as 0, so any positive score wins.
			rivalScore = Integer.parseInt((String) SeiverData.PK_Rival.get("score"));
		}
		catch (Exception e)
		{
		}
		// Strictly higher wins; a tie is a loss.
		isSuccess = score > rivalScore;
		if (score > PersonalData.bestScore_PK)
		{
			PersonalData.bestScore_PK = score;
			DataStore.put("bestScore_PK", score);
		}
		if (isSuccess)
		{
			PersonalData.gamePK_Success++;
			PersonalData.updatePersonCrytal(PaymentLib.PK_OVER_PK_CRYTAL_GET);
		}
		else
			PersonalData.gamePK_Fial++;
		PersonalData.updateSumiIntegral(isSuccess ? 1 : 0);
		pk_over_success.setTexture(new Animation("ui_pkjiesuan", isSuccess ? Constant.ANIMATION_ui_pkjiesuan_shengli
				: Constant.ANIMATION_ui_pkjiesuan_shibai));
		// The countdown starts again from 10 for the PK over form.
		gameOverTime = GAME_OVER_TIME;
		new UploadPkScoreThread(this, score).start();
		new PkOverEffectListener(this, form).onEvent(0, null);
	}

	/** The rank result: the best rank score is kept and goes up on a thread. */
	void rankOver(Displayable form)
	{
		if (score > PersonalData.bestScore_Rank)
		{
			PersonalData.bestScore_Rank = score;
			DataStore.put("bestScore_Rank", score);
			DataStore.save();
		}
		gameOverTime = GAME_OVER_TIME;
		new UploadRankScoreThread(this).start();
		new RankOverListener(this).onEvent(0, null);
	}


	// ---------------------------主菜单--------------------------------//
	static String today()
	{
		// Local date as yyyyMMdd, so the daily reward turns over at local midnight.
		return new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
	}

	void showMusic()
	{
		if (main_music != null)
			main_music.setTexture(new Animation("ui_main", SoundPlayer.musicEnabled ? Constant.ANIMATION_ui_main_music_on
					: Constant.ANIMATION_ui_main_music_off));
	}

	/** CODE_MAIN_MUSIC: music and sound on or off; the choice is kept. */
	public void mainMusic()
	{
		// Sound follows music: one switch sets both.
		SoundPlayer.soundEnabled = SoundPlayer.musicEnabled = !SoundPlayer.musicEnabled;
		// Stored as musicOff, the inverse of musicEnabled.
		DataStore.put("musicOff", !SoundPlayer.musicEnabled);
		DataStore.save();
		showMusic();
		if (SoundPlayer.musicEnabled)
			SoundPlayer.playMusic(LauncherListener.MAIN_BACK);
	}

	/** CODE_MAIN_OPTION: the sub-buttons show, or go (HideMainButtonsListener). */
	public void mainOption()
	{
		isOptionShow = !isOptionShow;
		if (isOptionShow)
		{
			main_help.setValid(true);
			main_more.setValid(true);
			main_music.setValid(true);
		}
		else
		{
			new HideMainButtonsListener(this).onEvent(0, null);
			main_option.setValid(true);
		}
	}

	/** CODE_MAIN_HELP. */
	public void mainHelp()
	{
		FormManager.showPopup(null, Constant.COM_GAMEHELP);
	}

	/** The help tab or the about tab of gamehelp. */
	void helpTab(a form, boolean help)
	{
		form.getChild(Constant.COM_GAMEHELP_HELP_TITLE).setValid(help);
		form.getChild(Constant.COM_GAMEHELP_BOMB_WORD).setValid(help);
		form.getChild(Constant.COM_GAMEHELP_CHANGE_WORD).setValid(help);
		form.getChild(Constant.COM_GAMEHELP_RESUME_WORD).setValid(help);
		form.getChild(Constant.COM_GAMEHELP_ABOUT_TITLE).setValid(!help);
		form.getChild(Constant.COM_GAMEHELP_ABOUT_WORD).setValid(!help);
	}

	/** CODE_HELP_CHECK, CODE_ABOUT_CHECK. */
	public void helpCheck(boolean help)
	{
		a cur = FormManager.getCurrentForm();
		if (cur != null && cur.name.equals(Constant.COM_GAMEHELP))
			helpTab(cur, help);
	}

	/** Closes the popup of that form. */
	public void close(int formId)
	{
		FormManager.sendMessage(formId);
	}

	/** CODE_EXIT_OK, CODE_QUIT: the game ends. */
	public void exitGame()
	{
		HlgeActivity.$this.finish();
	}

	/** CODE_MAIN_GIFT. */
	public void mainGift()
	{
		FormManager.showPopup(null, Constant.COM_GIFTMESSAGE);
	}

	/** CODE_GIFT_OK: buys the gift pack. */
	public void giftOk()
	{
		isInPayment = true;
		new BuyGiftListener(this).onEvent(0, null);
	}

	/** CODE_MAIN_SHOP, CODE_FIGHT_CRYTAL. */
	public void mainShop()
	{
		FormManager.showPopup(null, Constant.COM_SHOP);
	}

	/** CODE_SHOP_ITEM1-4: buys that pack. */
	public void shopItem(int item)
	{
		isInPayment = true;
		if (item == 1)
			new BuyShopItem1Listener(this).onEvent(0, null);
		else if (item == 2)
			new BuyShopItem2Listener(this).onEvent(0, null);
		else if (item == 3)
			new BuyShopItem3Listener(this).onEvent(0, null);
		else
			new BuyShopItem4Listener(this).onEvent(0, null);
	}

	/** CODE_REWARD_GET: the daily crystals, once a day. */
	public void rewardGet()
	{
		if (!today().equals(DataStore.getString("rewardDay")))
		{
			DataStore.put("rewardDay", today());
			PersonalData.updatePersonCrytal(PaymentLib.REWARD_EVERY_DAY);
			new GameRewardListener(this).onEvent(0, null);
		}
		FormManager.sendMessage(Constant.FORM_GETREWARD);
	}

	/** CODE_MAIN_MOVE: the redeem-code form. */
	public void mainMove()
	{
		FormManager.showPopup(null, Constant.COM_CHANGENUMBER);
	}

	/** CODE_MAIN_ACTIVITYCENTER. */
	public void activityCenter()
	{
		SeiverData.openCenter();
	}

	/** The battle buttons, CODE_MAIN_ACTIVE_NUM, CODE_MAIN_KEFU: the user messages. */
	public void userMsg()
	{
		SeiverData.openUserMsg();
	}

	// ---------------------------个人信息--------------------------------//
	/** CODE_MAIN_CHALLENAGE: the lobby, first the profile while the player has none. */
	public void mainChallenage()
	{
		if (!PersonalData.isInitPerson())
			FormManager.showForm(null, Constant.COM_GAMEPERSON);
		else
			new OpenFightLobbyListener().onEvent(0, null);
	}

	/** CODE_FIGHT_PERSON_HEAD: the profile. */
	public void fightPersonHead()
	{
		FormManager.showForm(null, Constant.COM_GAMEPERSON);
	}

	/** CODE_PERSON_OK: sends the typed name (UpdateNickNameThread). */
	public void personOk()
	{
		a cur = FormManager.getCurrentForm();
		if (cur == null || !cur.name.equals(Constant.COM_GAMEPERSON))
			return;
		Displayable word = cur.getChild(Constant.COM_GAMEPERSON_PERSON_NAME_TEXT);
		name = word.texture instanceof TextTexture ? ((TextTexture) word.texture).getText() : PersonalData.personName;
		PersonalData.isInitPersonInfo = true;
		new UpdateNickNameThread(this).start();
	}

	/** CODE_PERSON_CHANGE_HEAD. */
	public void personChangeHead()
	{
		FormManager.showPopup(null, Constant.COM_PERSONHEAD);
	}

	/** CODE_HEAD_CHANGE1-6: the head picked (0-5). */
	public void headChange(int head)
	{
		headPick = head;
	}

	/** CODE_PERSON_HEAD_OK: the picked head is kept. */
	public void personHeadOk()
	{
		if (headPick >= 0)
		{
			PersonalData.headAction = headPick;
			DataStore.put("headAction", headPick);
			DataStore.save();
		}
		FormManager.sendMessage(Constant.FORM_PERSONHEAD);
		a cur = FormManager.getCurrentForm();
		if (cur != null && cur.name.equals(Constant.COM_GAMEPERSON))
			setText(cur.getChild(Constant.COM_GAMEPERSON_PERSON_HEAD_TEXT), PersonalData.headActor + PersonalData.headAction);
	}

	// ---------------------------对战--------------------------------//
	/** Takes that many crystals, or shows the offer and takes none. */
	static boolean payCrytal(int crytal, String item, boolean over)
	{
		// Strictly less fails, so an exact balance pays; the spend is logged as type "1".
		if (PersonalData.personCrytalNum < crytal)
		{
			showGameMessage(over);
			return false;
		}
		PersonalData.updatePersonCrytal(-crytal);
		addPlace("1", item, null);
		return true;
	}

	/** CODE_FIGHT_PK. */
	public void fightPk()
	{
		new EnterPkLobbyListener(this).onEvent(0, null);
	}

	/** CODE_FIGHT_RANK. */
	public void fightRank()
	{
		new EnterRankLobbyListener(this).onEvent(0, null);
	}

	/** CODE_FIGHT_CANCLE: back to main. */
	public void fightCancle()
	{
		FormManager.showForm(null, Constant.COM_MAIN);
	}

	/** CODE_PK_STAR: a timed PK round against the rival, for FIGHT_PK_START crystals. */
	public void pkStar()
	{
		// No start until a rival is in place; the crystals are taken before the form opens.
		if (!isRefushRivalOver)
			return;
		if (!payCrytal(PaymentLib.FIGHT_PK_START, Item_PK_Star, false))
			return;
		gamePatten = 1;
		fightPK_Over = 0;
		isResumeGame = false;
		// A challenge from a user message is taken: the message is marked.
		if (gamePK_State == 1)
			SeiverData.upuser();
		new OpenGameFormListener(this).onEvent(0, null);
	}

	/** CODE_PK_REFASH: another rival, for FIGHT_PK_REFUSH crystals once it comes (RefreshRivalThread). */
	public void pkRefash()
	{
		// Not while a rival is on its way: that draw would be charged as well.
		if (!isRefushRivalOver)
			return;
		if (PersonalData.personCrytalNum < PaymentLib.FIGHT_PK_REFUSH)
		{
			showGameMessage(false);
			return;
		}
		// State 1 tells RefreshRivalThread to charge once the new rival comes.
		refushRivalState = 1;
		isRefushRivalOver = false;
		refushRival();
	}

	/** CODE_PK_CANCLE. */
	public void pkCancle()
	{
		new OpenFightLobbyListener().onEvent(0, null);
	}

	/** CODE_PK_OVER_CONTINUE: another PK round, for PK_OVER_CONTINUE crystals. */
	public void pkOverContinue()
	{
		// Paid first; if payCrytal refuses, the countdown and flags stay as they are.
		if (!payCrytal(PaymentLib.PK_OVER_CONTINUE, Item_PK_Continue, true))
			return;
		lib().isOverTimeRun = false;
		isShowSmallYanHua = false;
		isCloseOverForm = false;
		gamePatten = 1;
		fightPK_Over = 0;
		new OpenGameFormListener(this).onEvent(0, null);
	}

	/** CODE_PK_OVER_EXIT. */
	public void pkOverExit()
	{
		lib().isOverTimeRun = false;
		new ReturnToMainListener(this).onEvent(0, null);
	}

	/** CODE_RANK_STAR: matching, then a timed rank round for FIGHT_RANK_START crystals. */
	public void rankStar()
	{
		// Once: a second click while the matching runs starts no second round.
		if (showPiPei >= 0)
			return;
		if (PersonalData.personCrytalNum < PaymentLib.FIGHT_RANK_START)
		{
			showGameMessage(false);
			return;
		}
		gamePatten = 2;
		isResumeGame = false;
		isUpdateLastTime = false;
		// showPiPei at 0 also blocks a second rankStar until the matching ends.
		showPiPei = 0;
		new ShowPiPeiListener(this).onEvent(0, null);
		// The round starts 2 s after matching begins; rankStart is kept so rankCancle can kill it.
		rankStart = TweenHelper.delay(new Displayable(null), 2.0f).setCallback(new StartGameFormListener(this));
	}

	/** CODE_RANK_CANCLE. */
	public void rankCancle()
	{
		// The matching is left: its round does not start (once started, the tween went back to its pool).
		if (showPiPei >= 0 && rankStart != null)
			rankStart.kill();
		new OpenGameFightListener().onEvent(0, null);
	}

	/** CODE_RANK_OVER_CONTINUE: another rank round (StartGameFormListener takes its crystals). */
	public void rankOverContinue()
	{
		if (PersonalData.personCrytalNum < PaymentLib.RANK_OVER_CONTINUE)
		{
			showGameMessage(true);
			return;
		}
		lib().isOverTimeRun = false;
		isShowSmallYanHua = false;
		isCloseOverForm = false;
		gamePatten = 2;
		new StartGameFormListener(this).onEvent(0, null);
	}

	/** CODE_RANK_OVER_EXIT. */
	public void rankOverExit()
	{
		lib().isOverTimeRun = false;
		new CloseRankFormListener(this).onEvent(0, null);
	}

	/**
	 * CODE_INTER_RESUME: the network wait closes and the rank lobby asks again; the PK lobby's
	 * sign-up (RefreshRivalThread) retries by itself.
	 */
	public void interResume()
	{
		FormManager.sendMessage(Constant.FORM_INTERTITLE);
		a cur = FormManager.getCurrentForm();
		if (cur == null)
			return;
		// Only the rank lobby asks again here; other forms just lose the network-wait popup.
		if (cur.name.equals(Constant.COM_GAMEFIGHT_RANK))
			new RefreshRankThread(this).start();
	}

	// ---------------------------其他--------------------------------//
	/** CODE_MOREGAME: the more-games page in a browser. */
	public void moreGame()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.MORE_GAME_URL));
		// The browser opens in its own task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		HlgeActivity.$this.startActivity(intent);
	}
}
