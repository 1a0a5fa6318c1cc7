package com.velbeno.popstar.obj;

import aurelienribon.tweenengine.Tween;

import com.hlge.lib.Engine;
import com.hlge.lib.display.Animation;
import com.hlge.lib.display.Displayable;
import com.hlge.lib.effect.ParticlePool;
import com.hlge.lib.i.a;
import com.hlge.lib.tween.TweenHelper;
import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;
import com.hlge.lib.util.SoundPlayer;
import com.velbeno.popstar.Config;
import com.velbeno.popstar.LauncherListener;
import com.velbeno.popstar.PaymentLib;
import com.velbeno.popstar.PersonalData;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import java.util.ArrayList;
import java.util.List;

/**
 * The play form: a 10x10 board of stars. A tap on a star of a group of two or more pops the group,
 * the stars above fall and empty columns close to the left; the stage ends when no group is left.
 */
public class GameForm extends a
{
	/**
	 * Only GAME_RUN takes touches and counts the hint time.
	 */
	public static final int GAME_READY = 0;
	public static final int GAME_RUN = 1;
	public static final int GAME_OVER = 2;
	public static final int GAME_PAUSE = 3;

	// 道具: 0 none, 1 the mine waits for a star
	public static final int PROP_NONE = 0;
	public static final int PROP_MINE = 1;

	/** [row][col]; row 0 is the top row. */
	public Box[][] boxArray = new Box[10][10];
	public int stage = 1;
	public int gameState = GAME_READY;
	public boolean isGameStuck = false;

	public Displayable pass;
	/** Pool of the combo particles (ComboEffectListener takes one, ComboParticleEndListener gives it back). */
	public List bombMap = new ArrayList();
	public boolean ban_touch = false;

	/**
	 * bonusScore is the stage-end bonus; calBonus sets it back to 2000 before the leftover stars
	 * are counted.
	 */
	public int bonusScore = 2000, remainNum = 0;
	public float num_1 = 0;
	public boolean playOver = true, isLoadNext = false, isRestarBox = false;
	/** Pops whose drop has not ended yet. */
	public int clearBoxStep = 0;
	/** Change colour: 0 none, 1 waits for a star, 2 a star is picked, 3 the change runs. */
	public int boxChangeState = 0;
	public int limitTime = 0;

	public float noticeTime = 0;
	/**
	 * In the unit of update's delta; idle that long shows the hint.
	 */
	public float NOTICE_TIME = 5;
	public boolean isStarNotice = true;
	boolean isNoticeShow = false;

	/** The x the second level banner stops at. */
	public float levelInfo_2_1 = 140;

	public int propState = PROP_NONE;
	Box checkedBox;
	Displayable changeEffect;
	/** The score when the stage's board was dealt, for restarLevel. */
	int stageScore = 0;
	boolean isStarted = false;
	boolean isLimitTimeRun = false;

	public GameForm(a frm)
	{
		super(frm);
	}

	@Override
	public void initialize()
	{
		super.initialize();
		ScriptLib.gameForm = this;
		// A new pool per initialize, so no particle of an earlier form is reused.
		bombMap = new ArrayList();
		pass = new Displayable(null);
		pass.setTexture(new Animation("ui_gameform", Constant.ANIMATION_ui_gameform_gongxi));
		pass.setValid(false);
		addDisplayable(pass);
		changeEffect = new Displayable(null);
		changeEffect.setTexture(new Animation("prop", Constant.ANIMATION_prop_change_one_animation_1));
		// Parked at 800,800 off the board until a change of colour plays it.
		changeEffect.setPosition(800, 800);
		addDisplayable(changeEffect);
	}

	/**
	 * Starts the stage once the form's components are bound: a new game, the saved one, or a fight
	 * round with its time limit.
	 */
	public void startGame()
	{
		// startGame runs once per form, however often it is called.
		if (isStarted)
			return;
		isStarted = true;
		gameState = GAME_READY;
		ScriptLib.isGameFormIn = true;
		if (ScriptLib.gamePatten == 0)
		{
			// A resume needs both the flag and a saved board; without either a new game starts at
			// stage 1 with score 0.
			if (ScriptLib.isResumeGame && DataStore.k("savedArray"))
			{
				// A save without a stage resumes at stage 1.
				stage = DataStore.hasInt("savedStage") ? DataStore.getInt("savedStage") : 1;
				ScriptLib.score = DataStore.getInt("savedScore");
				isRestarBox = false;
			}
			else
			{
				ScriptLib.isResumeGame = false;
				stage = 1;
				ScriptLib.score = 0;
				isRestarBox = true;
			}
			// Kept so restarLevel can go back to the score the stage began with.
			stageScore = ScriptLib.score;
			showScore();
			showLevelInfo(0.5f);
		}
		else
		{
			ScriptLib.isResumeGame = false;
			stage = 1;
			ScriptLib.score = 0;
			// In tenths of a second, like limitTime.
			limitTime = Config.PATTEN_LIMIT_TIME;
			showScore();
			updateLimitTime();
			ScriptLib.fight_stage.setValid(true);
			ScriptLib.fight_stage.setPosition(240, 400);
			ScriptLib.fight_stage.setScale(1, 1);
			// Called directly, so the banner chain starts now rather than after a tween.
			new FightStageDelayListener(this).onEvent(0, null);
		}
	}

	/** The score the stage asks for: 1000 at stage 1, 2000 more at each stage after. */
	public int getTargetScore()
	{
		// E.g. stage 3 asks for 1000 + 2000 * 2 = 5000.
		return 1000 + 2000 * (stage - 1);
	}

	/** The stage and target banners; LevelBannerSlideInListener slides them and then deals the board. */
	void showLevelInfo(float delay)
	{
		ScriptLib.setText(ScriptLib.levelInfo_1_1, "第" + stage + "关");
		ScriptLib.setText(ScriptLib.levelInfo_2_1, "目标分 " + getTargetScore());
		// The float field levelInfo_2_1, the stop x, places the first banner; the second starts
		// off screen at -480.
		ScriptLib.levelInfo_1_1.setPosition(levelInfo_2_1, 350);
		ScriptLib.levelInfo_2_1.setPosition(-480, 420);
		ScriptLib.levelInfo_1_1.setValid(true);
		ScriptLib.levelInfo_2_1.setValid(true);
		// The new Displayable only carries the delay.
		TweenHelper.delay(new Displayable(null), delay).setCallback(new LevelBannerSlideInListener(this));
	}

	public void setGameRun()
	{
		gameState = GAME_RUN;
		noticeTime = 0;
		// The fight rounds' clock ticks only while the game runs; it starts again here.
		if (ScriptLib.gamePatten != 0 && !isLimitTimeRun && limitTime > 0)
		{
			// The flag keeps a single tick chain; updateLimitTime stops ticking once it is false.
			isLimitTimeRun = true;
			TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new LimitTimeTickListener(this));
		}
	}

	public void setGameOver()
	{
		gameState = GAME_OVER;
	}

	/** The pause form shows: play and the fight round's clock stop. */
	public void setGamePause()
	{
		// Only a running game pauses, so setGameContinue cannot start play from READY or OVER.
		if (gameState != GAME_RUN)
			return;
		gameState = GAME_PAUSE;
		isLimitTimeRun = false;
	}

	/** The pause form is left: play goes on. */
	public void setGameContinue()
	{
		if (gameState == GAME_PAUSE)
			setGameRun();
	}

	/** Whether no group of two or more is left; it also groups the board for the hint. */
	public boolean gameStuck()
	{
		// matchGroup refills Group's shared tables; every reader calls it first because the board
		// may have moved.
		Group.matchGroup(boxArray);
		isGameStuck = Group.notice.isEmpty();
		return isGameStuck;
	}

	int boxY(int row)
	{
		// E.g. row 2 is at 2 * BOX_HEIGHT + BOX_DIS_GROUND; touchDown turns y back into the row
		// the same way.
		return row * Config.BOX_HEIGHT + ScriptLib.BOX_DIS_GROUND;
	}

	/** Fills the board with new random stars that fall into place, then play starts (NewBoardReadyListener). */
	public Box[][] initBox(Box[][] array)
	{
		clearBoxes(array);
		pass.setValid(false);
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				// Five colours, 0 to 4, the range bubbleFly gets from actionId % 5.
				array[i][j] = newBox(i, j, ScriptLib.random(0, 4));
			}
		}
		// The score at the deal, which restarLevel goes back to.
		stageScore = ScriptLib.score;
		dropIn(array, new NewBoardReadyListener(this));
		return array;
	}

	/** The saved board (resume) or a new one. */
	public void loadBox(boolean resume)
	{
		if (!resume || !DataStore.k("savedArray"))
		{
			boxArray = initBox(boxArray);
			return;
		}
		int[][] saved = (int[][]) DataStore.j("savedArray");
		clearBoxes(boxArray);
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				// 10000 marks an empty cell in the saved board.
				if (saved[i][j] != 10000)
					boxArray[i][j] = newBox(i, j, saved[i][j]);
			}
		}
		// Cleared so a later loadBox deals a new board.
		ScriptLib.isResumeGame = false;
		// A save from before the stage's board was dealt (its banners) holds no star: a new board.
		Group.matchGroup(boxArray);
		if (Group.lastCount == 0)
			boxArray = initBox(boxArray);
		else
			dropIn(boxArray, new SavedBoardReadyListener(this));
	}

	Box newBox(int row, int col, int actionId)
	{
		// x is col * 48 while touchDown divides by Config.BOX_WIDTH; the two must agree.
		Box box = new Box(col * 48, boxY(row), actionId, "box");
		addDisplayable(box);
		return box;
	}

	void clearBoxes(Box[][] array)
	{
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (array[i][j] != null)
				{
					rmDisplayable(array[i][j]);
					array[i][j].dispose();
					array[i][j] = null;
				}
			}
		}
	}

	/** The stars fall from above the screen into their cells; next runs when they are in place. */
	void dropIn(Box[][] array, aurelienribon.tweenengine.TweenCallback next)
	{
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (array[i][j] != null)
				{
					// Each star starts 600 px above its cell; row 9 falls in 0.4s, row 0 in 0.58s,
					// so the top row lands last.
					array[i][j].setPosition(j * 48, boxY(i) - 600);
					Tween.to(array[i][j], 0, 0.4f + (9 - i) * 0.02f).target(j * 48, boxY(i)).start(Engine.tweenManager);
				}
			}
		}
		// 0.7s outlasts the slowest fall of 0.58s, so next runs with every star in place.
		TweenHelper.delay(new Displayable(null), 0.7f).setCallback(next);
	}

	@Override
	public boolean touchDown(float x, float y)
	{
		super.touchDown(x, y);
		if (ban_touch || gameState != GAME_RUN)
			return false;
		// floor keeps a touch left of or above the board negative, so the range check drops it
		// instead of it landing in column or row 0.
		int col = (int) Math.floor(x / Config.BOX_WIDTH);
		int row = (int) Math.floor((y - ScriptLib.BOX_DIS_GROUND) / Config.BOX_HEIGHT);
		if (col < 0 || col > 9 || row < 0 || row > 9 || boxArray[row][col] == null)
			return false;
		// Any touch on a star restarts the hint timer.
		noticeTime = 0;
		Box box = boxArray[row][col];
		// An armed mine goes before the change of colour.
		if (propState == PROP_MINE)
		{
			useMine(row, col);
			return true;
		}
		if (boxChangeState == 1 || boxChangeState == 2)
		{
			// A new pick un-zooms the earlier one; checkedBox is set again only when the new zoom
			// ends in ChangePickListener.
			if (checkedBox != null && checkedBox != box)
				checkedBox.setScale(1, 1);
			checkedBox = null;
			boxChangeState = 2;
			SoundPlayer.play(LauncherListener.EFF_SELECT);
			Tween.to(box, 1, 0.2f).target(1.2f, 1.2f).start(Engine.tweenManager).setCallback(new ChangePickListener(this, box));
			return true;
		}
		// State 3: touches are ignored while the change effect runs.
		if (boxChangeState != 0)
			return true;
		Group.matchGroup(boxArray);
		int group = Group.intArray[row][col].group;
		// A star that is in no group of two or more pops nothing.
		if (group > 0)
			clearGroup(group);
		return true;
	}

	/** Pops the stars of that group (numbered by Group), for 5*n*n points. */
	void clearGroup(int group)
	{
		int n = Group.countNum(group);
		// Touch stays locked until the drop after the last burst ends.
		ban_touch = true;
		clearBoxStep++;
		// E.g. 4 stars give 5 * 16 = 80 points, 10 stars give 500.
		ScriptLib.score += 5 * n * n;
		showScore();
		int k = 0;
		// Columns outer, rows inner: stars burst column by column, each 0.05s after the one
		// before.
		for (int j = 0; j < 10; j++)
		{
			for (int i = 0; i < 10; i++)
			{
				if (Group.intArray[i][j] != null && Group.intArray[i][j].group == group)
				{
					k++;
					// The last star runs the clear and the drop (PopLastBoxBurstListener); the others only burst.
					if (k == n)
						TweenHelper.delay(new Displayable(null), 0.05f * k).setCallback(new PopLastBoxBurstListener(this, i, j));
					else
						TweenHelper.delay(new Displayable(null), 0.05f * k).setCallback(new PopBoxBurstListener(this, i, j));
				}
			}
		}
		if (n >= 6)
		{
			// 6 or 7 stars give effect 0, 8 or 9 give 1, 10 or more give 2.
			int effectId = n >= 10 ? 2 : (n >= 8 ? 1 : 0);
			TweenHelper.delay(new Displayable(null), 0.3f).setCallback(new ComboEffectListener(this, effectId, this));
		}
	}

	/** The mine: the touched star bursts and goes; it costs PaymentLib.useMine crystals. */
	void useMine(int row, int col)
	{
		// The mine is disarmed first, so a failed payment also clears it.
		propState = PROP_NONE;
		// Too few crystals shows the message and leaves the board untouched; the charge comes
		// before the burst.
		if (PersonalData.personCrytalNum < PaymentLib.useMine)
		{
			ScriptLib.showGameMessage(false);
			return;
		}
		PersonalData.updatePersonCrytal(-PaymentLib.useMine);
		ScriptLib.addPlace("1", ScriptLib.Item_Mine, null);
		SoundPlayer.play(LauncherListener.EFF_BOMB);
		new MineBurstListener(this, row, col).onEvent(0, null);
	}

	/** The picked star takes that colour (0-4); it costs PaymentLib.useChange crystals. */
	public void boxChange(int actionId)
	{
		// Runs only with a star picked and its zoom ended.
		if (boxChangeState != 2 || checkedBox == null)
			return;
		if (PersonalData.personCrytalNum < PaymentLib.useChange)
		{
			ScriptLib.showGameMessage(false);
			return;
		}
		PersonalData.updatePersonCrytal(-PaymentLib.useChange);
		ScriptLib.addPlace("1", ScriptLib.Item_Change, null);
		SoundPlayer.play(LauncherListener.EFF_CHANGE);
		ScriptLib.changle_table.setValid(false);
		// State 3 blocks touches until ChangeEffectParkListener sets it back to 0.
		boxChangeState = 3;
		Box box = checkedBox;
		checkedBox = null;
		box.setScale(1, 1);
		box.turnOnther(actionId);
		changeEffect.setPosition(box.x, box.y);
		new ChangeEffectPopListener(this, changeEffect).onEvent(0, null);
	}

	/** Leaves the change of colour. */
	public void boxChangeCancel()
	{
		if (checkedBox != null)
			checkedBox.setScale(1, 1);
		checkedBox = null;
		// A cancel during the effect keeps state 3; ChangeEffectParkListener resets it.
		if (boxChangeState != 3)
			boxChangeState = 0;
		ScriptLib.changle_table.setValid(false);
	}

	/** The star picked for the change: the colours show. */
	public void boxChecked(Box box)
	{
		checkedBox = box;
		ScriptLib.changle_table.setValid(true);
	}

	/** Resume: the same stars in a new arrangement; it costs PaymentLib.useResume crystals. */
	public void boxResume()
	{
		if (PersonalData.personCrytalNum < PaymentLib.useResume)
		{
			ScriptLib.showGameMessage(false);
			return;
		}
		PersonalData.updatePersonCrytal(-PaymentLib.useResume);
		ScriptLib.addPlace("1", ScriptLib.Item_Resume, null);
		SoundPlayer.play(LauncherListener.EFF_RUSEME);
		// The colours on the board (actionId % 5) are dealt back in random order, so each colour
		// keeps its count.
		List ids = new ArrayList();
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
				if (boxArray[i][j] != null)
					ids.add(Integer.valueOf(boxArray[i][j].actionId % 5));
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (boxArray[i][j] != null)
				{
					// Each star takes one random colour off the list, which ends empty.
					int id = ((Integer) ids.remove(ScriptLib.random(0, ids.size() - 1))).intValue();
					boxArray[i][j].turnOnther(id);
				}
			}
		}
		// Touch stays locked for 0.5s while the new colours show.
		ban_touch = true;
		TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new ResumeTouchUnlockListener(this));
		TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new ResumeSettleListener(this));
	}

	/** Arms the mine: the next star touched goes. */
	public void setMine()
	{
		// Arming the mine cancels a change of colour, so one tap cannot act as both.
		boxChangeCancel();
		propState = PROP_MINE;
		SoundPlayer.play(LauncherListener.EFF_SELECT);
	}

	/** Arms the change of colour: the next star touched is picked. */
	public void setChange()
	{
		// Arming the change disarms the mine; a change that is already under way keeps its state.
		propState = PROP_NONE;
		if (boxChangeState == 0)
			boxChangeState = 1;
		SoundPlayer.play(LauncherListener.EFF_SELECT);
	}

	/** Stars fall into the empty cells below them; then PopDropEndListener (after a pop) or DropEndListener. */
	public void boxDrop()
	{
		for (int j = 0; j < 10; j++)
		{
			// to is the lowest free row; the stars keep their order from the bottom up.
			int to = 9;
			for (int i = 9; i >= 0; i--)
			{
				if (boxArray[i][j] != null)
				{
					if (i != to)
					{
						boxArray[to][j] = boxArray[i][j];
						boxArray[i][j] = null;
						Tween.to(boxArray[to][j], 0, 0.15f).target(j * 48, boxY(to)).start(Engine.tweenManager);
					}
					to--;
				}
			}
		}
		// clearBoxStep above 0 means this drop follows a pop.
		if (clearBoxStep > 0)
			TweenHelper.delay(new Displayable(null), 0.2f).setCallback(new PopDropEndListener(this));
		else
			TweenHelper.delay(new Displayable(null), 0.2f).setCallback(new DropEndListener(this));
	}

	/** Empty columns close to the left. */
	public void boxMoveLeft()
	{
		int to = 0;
		for (int j = 0; j < 10; j++)
		{
			// A column is empty exactly when its bottom cell is, which holds only after boxDrop.
			if (boxArray[9][j] == null)
				continue;
			if (j != to)
			{
				for (int i = 0; i < 10; i++)
				{
					boxArray[i][to] = boxArray[i][j];
					boxArray[i][j] = null;
					if (boxArray[i][to] != null)
						Tween.to(boxArray[i][to], 0, 0.15f).target(to * 48, boxY(i)).start(Engine.tweenManager);
				}
			}
			to++;
		}
	}

	/** Looks for the stage's end once the board has settled (GameOverCheckListener). */
	public void checkGameOver()
	{
		TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new GameOverCheckListener(this));
	}

	/** Bursts the leftover stars one by one and takes their cost off the 2000 bonus (LeftoverSweepListener). */
	public void calBonus()
	{
		// Reset at each stage end, so one stage's bonus never carries into the next.
		bonusScore = 2000;
		remainNum = 0;
		num_1 = 0;
		ScriptLib.setText(ScriptLib.level_reward_num, Integer.toString(bonusScore));
		ScriptLib.level_reward_num.setPosition(200, 400);
		ScriptLib.level_reward.setValid(true);
		ScriptLib.level_reward_num.setValid(true);
		new LeftoverSweepListener(this).onEvent(0, null);
	}

	public void showScore()
	{
		ScriptLib.setText(getChild(Constant.COM_GAMEFORM_CURSCORENUM), Integer.toString(ScriptLib.score));
		// Stage and target show only in the normal game; a fight round shows its clock in the
		// stage field.
		if (ScriptLib.gamePatten == 0)
		{
			ScriptLib.setText(getChild(Constant.COM_GAMEFORM_STAGENUM), Integer.toString(stage));
			ScriptLib.setText(getChild(Constant.COM_GAMEFORM_TARGETSCORENUM), Integer.toString(getTargetScore()));
		}
		ScriptLib.setText(getChild(Constant.COM_GAMEFORM_CRYTALNUM), Integer.toString(PersonalData.personCrytalNum));
	}

	/**
	 * The stage's end: at or over the target the next stage starts with a new board and the same
	 * score, under it the game is over and the stage is saved with no star, so a resume deals it
	 * anew. A fight round ends on its over form.
	 */
	public void isPass()
	{
		if (ScriptLib.gamePatten == 1)
		{
			FormManager.showForm(null, "fight_pk_over");
			return;
		}
		if (ScriptLib.gamePatten == 2)
		{
			FormManager.showForm(null, "fight_rank_over");
			return;
		}
		// E.g. at stage 2 a score of 3000 or more passes.
		if (ScriptLib.score >= getTargetScore())
		{
			SoundPlayer.play(LauncherListener.EFF_GAME_GUO);
			pass.setScale(0.2f, 0.2f);
			pass.setPosition(240, 280);
			pass.setValid(true);
			new PassGrowListener(this).onEvent(0, null);
			TweenHelper.delay(new Displayable(null), 0.5f).setCallback(new PassYanhuaListener(this));
			// stage grows before the save, so the save holds the next stage.
			stage++;
			SaveStatus.saveGameStatus(this, true);
			isRestarBox = true;
			isGameStuck = false;
			// READY blocks touches until the next board is dealt.
			gameState = GAME_READY;
			showLevelInfo(2.5f);
		}
		else
		{
			SoundPlayer.play(LauncherListener.EFF_FAIL);
			SaveStatus.saveGameStatus(this, false);
			FormManager.showPopup(null, "gameover");
		}
	}

	/** Plays the stage again from its start: its score then and a new board. */
	public void restarLevel()
	{
		// stageScore is the score at the stage's last deal.
		ScriptLib.score = stageScore;
		clearBoxes(boxArray);
		propState = PROP_NONE;
		boxChangeState = 0;
		checkedBox = null;
		clearBoxStep = 0;
		ban_touch = false;
		isGameStuck = false;
		gameState = GAME_READY;
		isRestarBox = true;
		pass.setValid(false);
		showScore();
		showLevelInfo(0.5f);
	}

	/** The combo word that rises over the board and goes (ComboWordRemoveListener). */
	public void addCoolEffect(int effectId)
	{
		Displayable word = new Displayable(null);
		word.setTexture(new Animation("ui_gameform", Constant.ANIMATION_ui_gameform_lianxiao));
		((Animation) word.texture).play((byte) 4, new short[] { 0 });
		word.setPosition(180, 360);
		addDisplayable(word);
		Tween.to(word, 0, 0.8f).target(180, 260).start(Engine.tweenManager).setCallback(new ComboWordRemoveListener(this, word));
	}

	/** A burst particle at (x, y) in the star's colour; BurstParticleEndListener gives it back at its end. */
	public void bubbleFly(Displayable form, int x, int y, int actionId)
	{
		SoundPlayer.play(LauncherListener.EFF_CLEAR);
		int id = actionId % 5;
		Displayable particle = ParticlePool.obtain(id);
		particle.setPosition(x, y);
		form.addDisplayable(particle);
		particle.addParticleEventListener(16, new BurstParticleEndListener(this, form, particle, id));
	}

	/** The stage banners, then the pass check (ScoreBannerSlideInListener). */
	public void levelOverMove()
	{
		ScriptLib.setText(ScriptLib.levelInfo_1_1, "第" + stage + "关");
		ScriptLib.setText(ScriptLib.levelInfo_2_1, "得分 " + ScriptLib.score);
		ScriptLib.levelInfo_1_1.setPosition(levelInfo_2_1, 350);
		ScriptLib.levelInfo_2_1.setPosition(-480, 420);
		ScriptLib.levelInfo_1_1.setValid(true);
		ScriptLib.levelInfo_2_1.setValid(true);
		new ScoreBannerSlideInListener(this).onEvent(0, null);
	}

	/**
	 * Shows the fight round's time left (limitTime counts tenths of a second) and ticks on; at 0 the
	 * round ends (TimeUpListener).
	 */
	public void updateLimitTime()
	{
		// Rounds up to whole seconds: 41 tenths show 5, 40 show 4, 0 shows 0.
		ScriptLib.setText(getChild(Constant.COM_GAMEFORM_STAGENUM), Integer.toString((limitTime + 9) / 10));
		// The time shows even with the clock stopped, as on the first call from startGame.
		if (!isLimitTimeRun)
			return;
		// At 0 the tick chain stops and the round ends once.
		if (limitTime <= 0)
		{
			isLimitTimeRun = false;
			setGameOver();
			new TimeUpListener(this).onEvent(0, null);
			return;
		}
		TweenHelper.delay(new Displayable(null), 0.1f).setCallback(new LimitTimeTickListener(this));
	}

	/** The hint: the star pulses while the player waits (HintPulseListener). */
	public void boxNotice(Box box)
	{
		// Pulses from 1.2 back to 1; HintPulseListener decides what follows.
		box.setScale(1.2f, 1.2f);
		Tween.to(box, 1, 0.5f).target(1.0f, 1.0f).start(Engine.tweenManager).setCallback(new HintPulseListener(this, box));
	}

	@Override
	public void update(float delta)
	{
		super.update(delta);
		// Ready, paused, over or locked: the hint timer stays 0.
		if (gameState != GAME_RUN || ban_touch)
		{
			noticeTime = 0;
			isNoticeShow = false;
			return;
		}
		noticeTime += delta;
		// isNoticeShow limits the hint to one show per idle stretch.
		if (noticeTime >= NOTICE_TIME && isStarNotice && !isNoticeShow)
		{
			isNoticeShow = true;
			Group.matchGroup(boxArray);
			if (!Group.notice.isEmpty())
			{
				// Group.notice holds group numbers as Float; only the first group is hinted.
				int group = ((Float) Group.notice.get(0)).intValue();
				for (int i = 0; i < 10; i++)
					for (int j = 0; j < 10; j++)
						if (Group.intArray[i][j] != null && Group.intArray[i][j].group == group)
							boxNotice(boxArray[i][j]);
			}
		}
		// After a touch resets the timer, the next hint may show again.
		if (noticeTime < NOTICE_TIME)
			isNoticeShow = false;
	}
}
