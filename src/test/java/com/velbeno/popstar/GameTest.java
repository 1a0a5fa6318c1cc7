package com.velbeno.popstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;
import com.velbeno.popstar.obj.Box;
import com.velbeno.popstar.obj.GameForm;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Advances the main looper's clock by that many seconds, running all that is due within it.
	 */
	static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static String form() {
		return FormManager.getCurrentForm().name;
	}

	/** The board, a row a line, '.' for an empty cell. */
	static String board(GameForm g) {
		StringBuilder sb = new StringBuilder();
		// The board is 10 by 10 and boxArray is indexed [row][col], with row 0 at the top.
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++)
				sb.append(g.boxArray[i][j] == null ? '.' : (char) ('0' + g.boxArray[i][j].actionId));
			sb.append('\n');
		}
		return sb.toString();
	}

	/** Puts that board in place (rows top first). */
	static void setBoard(GameForm g, String... rows) {
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++) {
				char c = rows[i].charAt(j);
				// Old boxes are taken off the form first, or they would stay on it under the new
				// ones.
				if (g.boxArray[i][j] != null)
					g.rmDisplayable(g.boxArray[i][j]);
				g.boxArray[i][j] = null;
				if (c != '.') {
					// Cells are 48 wide and 50 high, pushed down by BOX_DIS_GROUND; c - '0' is the
					// colour id.
					g.boxArray[i][j] = new Box(j * 48, i * 50 + ScriptLib.BOX_DIS_GROUND, c - '0', "box");
					g.addDisplayable(g.boxArray[i][j]);
				}
			}
	}

	/** A board with no group: colours 0-3 by (row + 2 col) % 4; '4' where given. */
	static String[] plain() {
		String[] rows = new String[10];
		for (int i = 0; i < 10; i++) {
			StringBuilder sb = new StringBuilder();
			for (int j = 0; j < 10; j++)
				sb.append((char) ('0' + (i + 2 * j) % 4));
			rows[i] = sb.toString();
		}
		return rows;
	}

	/**
	 * Nine empty rows above the given bottom row.
	 */
	static String[] lastRow(String row) {
		String[] rows = new String[10];
		Arrays.fill(rows, "..........");
		rows[9] = row;
		return rows;
	}

	static void tap(GameForm g, int row, int col) {
		// The centre of cell (row, col). touchDown takes x first, so the column comes first.
		g.touchDown(col * 48 + 24, row * 50 + ScriptLib.BOX_DIS_GROUND + 25);
	}

	static int count(GameForm g) {
		int n = 0;
		for (Box[] row : g.boxArray)
			for (Box b : row)
				if (b != null)
					n++;
		return n;
	}

	/** NewActivity as the engine starts it; the daily reward it offers is left. */
	static ActivityController<NewActivity> start() {
		ActivityController<NewActivity> c = Robolectric.buildActivity(NewActivity.class).setup();
		// The daily reward may or may not come up at start; it is closed so every test begins on
		// main.
		if (form().equals("getreward"))
			FormManager.click(Constant.CODE_REWARD_EXIT);
		return c;
	}

	/** MAIN_PLAY, and the board is dealt. */
	static GameForm play() {
		FormManager.click(Constant.CODE_MAIN_PLAY);
		// Four seconds lets the deal finish before the board is touched.
		idle(4);
		return ScriptLib.gameForm;
	}

	/** Plays a stage out to game over: a pair and 8 lone stars leave a bonus of 720, under 1000. */
	static GameForm toGameOver() {
		GameForm g = play();
		setBoard(g, lastRow("0012121212"));
		tap(g, 9, 0);
		// Up to 40 half-second steps, 20 seconds in all, for the stage end to reach gameover.
		for (int i = 0; i < 40 && !form().equals("gameover"); i++)
			idle(0.5);
		assertEquals("gameover", form());
		// The pair scores 5 * 2 * 2 = 20. The bonus is 2000 - 20 * 8 * 8 = 720.
		assertEquals(20 + 720, ScriptLib.score);
		return g;
	}

	@Test
	public void startShowsMainAndLoadsPlayerData() {
		// Data is written to the real file, then DataStore is pointed elsewhere, so the values can
		// only come back through start() reading that file.
		DataStore.load(new File(RuntimeEnvironment.getApplication().getFilesDir(), Config.CONF_DATA_FILE));
		DataStore.put("personCrytalNum", 42);
		DataStore.put("bestScore_PK", 300);
		DataStore.put("bestScore_Rank", 900);
		DataStore.put("personName", "小星");
		DataStore.put("isGiftBuy", true);
		DataStore.save();
		DataStore.load(new File("/nonexistent"));
		start();
		assertEquals("main", form());
		assertEquals(42, PersonalData.personCrytalNum);
		assertEquals(300, PersonalData.bestScore_PK);
		assertEquals(900, PersonalData.bestScore_Rank);
		assertEquals("小星", PersonalData.personName);
		assertTrue(ScriptLib.isGiftBuy);
		// With isGiftBuy set, giftBuy is not valid.
		assertFalse(ScriptLib.giftBuy.valid);
	}

	@Test
	public void playPopsGroupsDropsAndClosesColumns() {
		start();
		GameForm g = play();
		assertEquals("gameform", form());
		assertEquals(100, count(g));
		String[] rows = plain();
		// Column 0 becomes all 4s, a group of 10. Cells (9,2), (9,3) and (8,3) become 4s as well,
		// a separate group of 3.
		for (int i = 0; i < 10; i++)
			rows[i] = "4" + rows[i].substring(1);
		rows[9] = rows[9].substring(0, 2) + "44" + rows[9].substring(4);
		rows[8] = rows[8].substring(0, 3) + "4" + rows[8].substring(4);
		setBoard(g, rows);
		ScriptLib.score = 0;
		String before = board(g);
		// A lone star: nothing changes.
		tap(g, 5, 5);
		idle(2);
		assertEquals(before, board(g));
		assertEquals(0, ScriptLib.score);
		// A group of 3: 45 points, the stars above fall.
		tap(g, 9, 3);
		idle(2);
		// Scores go as 5 * n * n: a group of 3 scores 45.
		assertEquals(45, ScriptLib.score);
		assertEquals(97, count(g));
		assertNull(g.boxArray[0][2]);
		assertEquals(rows[8].charAt(2) - '0', g.boxArray[9][2].actionId);
		assertNull(g.boxArray[1][3]);
		assertEquals(rows[7].charAt(3) - '0', g.boxArray[9][3].actionId);
		// The dropped box also moves on screen to its new row's y.
		assertEquals(9 * 50 + ScriptLib.BOX_DIS_GROUND, (int) g.boxArray[9][3].y);
		// Column 0, a group of 10: 500 points, the columns close to the left.
		String mid = board(g);
		tap(g, 0, 0);
		idle(2);
		// Group of 10: 5 * 10 * 10 = 500, so 45 + 500.
		assertEquals(545, ScriptLib.score);
		String[] after = board(g).split("\n"), was = mid.split("\n");
		for (int i = 0; i < 10; i++)
			assertEquals(was[i].substring(1) + ".", after[i]);
		// The shifted box's x follows its new column.
		assertEquals(0, (int) g.boxArray[9][0].x);
	}

	@Test
	public void stageEndAddsBonusAndPassesOrEnds() {
		start();
		GameForm g = play();
		// A pair and 3 lone stars: 20 + (2000 - 20*3*3) = 1840, over the 1000 of stage 1.
		setBoard(g, lastRow("00121....."));
		tap(g, 9, 0);
		// No crystal offer while the stage ends: the end would wait under it for ever.
		FormManager.click(Constant.CODE_CRYTAL_BUY);
		// Long enough for the bonus and the next stage's deal to finish.
		idle(18);
		assertEquals("gameform", form());
		assertEquals(2, g.stage);
		assertEquals(1840, ScriptLib.score);
		assertEquals(100, count(g));
		assertEquals(GameForm.GAME_RUN, g.gameState);
		// Stage 2 asks 3000: a cleared board gives 2000, 3860 passes to stage 3.
		setBoard(g, lastRow("00........"));
		tap(g, 9, 0);
		idle(18);
		// Pair 20 plus a 2000 bonus for a cleared board: 1840 + 2020 = 3860.
		assertEquals(3, g.stage);
		assertEquals(3860, ScriptLib.score);
		// Under the 5000 of stage 3: the game is over.
		setBoard(g, lastRow("0012121212"));
		tap(g, 9, 0);
		idle(12);
		assertEquals("gameover", form());
		// The pair's 20 plus 2000 - 20 * 8 * 8 = 720.
		assertEquals(3860 + 740, ScriptLib.score);
	}

	@Test
	public void gameOverContinueOfferCancelAndCountdown() {
		start();
		GameForm g = toGameOver();
		// Too few crystals: the offer shows, nothing is taken.
		PersonalData.personCrytalNum = 3;
		FormManager.click(Constant.CODE_GAME_OVER_CONTINUE);
		assertEquals("gamemessage", form());
		assertEquals(3, PersonalData.personCrytalNum);
		FormManager.click(Constant.CODE_MESSAGE_CANCLE);
		assertEquals("gameover", form());
		// Enough: the stage again from its start, for 5 crystals.
		PersonalData.personCrytalNum = 12;
		FormManager.click(Constant.CODE_GAME_OVER_CONTINUE);
		assertEquals("gameform", form());
		assertEquals(7, PersonalData.personCrytalNum);
		idle(4);
		// The continue reuses the same GameForm and resets it to stage 1 with score 0.
		assertSame(g, ScriptLib.gameForm);
		assertEquals(1, g.stage);
		assertEquals(0, ScriptLib.score);
		assertEquals(100, count(g));
		assertEquals(GameForm.GAME_RUN, g.gameState);
		// Cancel returns to main.
		toGameOver();
		FormManager.click(Constant.CODE_GAME_OVER_CANCLE);
		assertEquals("main", form());
		// So does the countdown's end.
		toGameOver();
		// After 8 seconds the countdown is still on; by 12 it has ended on main.
		idle(8);
		assertEquals("gameover", form());
		idle(4);
		assertEquals("main", form());
	}

	@Test
	public void itemsCostCrystalsOrShowTheOffer() {
		start();
		GameForm g = play();
		String[] rows = plain();
		rows[9] = "44" + rows[9].substring(2);
		setBoard(g, rows);
		String before = board(g);
		// Too few crystals: nothing changes, the offer shows.
		PersonalData.personCrytalNum = 4;
		// Each item costs 5 crystals (20, then 15, 10, 5), so 4 is too few for all three.
		for (int code : new int[] { Constant.CODE_USE_MINE, Constant.CODE_USE_CHANGE, Constant.CODE_USE_RESUME }) {
			FormManager.click(code);
			assertEquals("gamemessage", form());
			FormManager.click(Constant.CODE_MESSAGE_CANCLE);
			// (5,5) is a lone star, so this tap changes nothing unless a refused item had been
			// used anyway.
			tap(g, 5, 5);
			idle(2);
			assertEquals(before, board(g));
			assertEquals(4, PersonalData.personCrytalNum);
		}
		PersonalData.personCrytalNum = 20;
		// Mine: the touched star goes and those above fall.
		FormManager.click(Constant.CODE_USE_MINE);
		tap(g, 5, 5);
		idle(2);
		assertEquals(15, PersonalData.personCrytalNum);
		assertNull(g.boxArray[0][5]);
		// Column 5 above the mined cell drops by one: row 4's star is now at row 5.
		assertEquals(before.split("\n")[4].charAt(5) - '0', g.boxArray[5][5].actionId);
		assertEquals(99, count(g));
		// Change colour: the touched star takes the chosen colour.
		FormManager.click(Constant.CODE_USE_CHANGE);
		// (9,9) is a lone star, so the tap can only act as the colour change target.
		tap(g, 9, 9);
		idle(1);
		assertTrue(ScriptLib.changle_table.valid);
		FormManager.click(Constant.CODE_CHANGE_YELLOW);
		idle(1);
		assertEquals(4, g.boxArray[9][9].actionId);
		assertEquals(10, PersonalData.personCrytalNum);
		// boxChangeState is back to 0 once the change is done.
		assertEquals(0, g.boxChangeState);
		// Resume: the same stars in the same cells, in another arrangement.
		String mid = board(g);
		FormManager.click(Constant.CODE_USE_RESUME);
		idle(1);
		String after = board(g);
		assertEquals(5, PersonalData.personCrytalNum);
		assertNotEquals(mid, after);
		// With the digits masked, the same cells hold stars. With the chars sorted, each colour
		// keeps its count.
		assertEquals(mid.replaceAll("[0-9]", "x"), after.replaceAll("[0-9]", "x"));
		char[] a = mid.toCharArray(), b = after.toCharArray();
		Arrays.sort(a);
		Arrays.sort(b);
		assertEquals(new String(a), new String(b));
	}

	@Test
	public void leavingMidStageSavesAndResumeRestores() {
		ActivityController<NewActivity> first = start();
		GameForm g = play();
		tap(g, 0, 0);
		String[] rows = plain();
		rows[9] = "44" + rows[9].substring(2);
		// a box of id 10 (':'), which never joins a group, is saved as it is
		rows[8] = ":" + rows[8].substring(1);
		setBoard(g, rows);
		// (0,0) is left empty to check that an empty cell survives the save.
		g.boxArray[0][0] = null;
		ScriptLib.score = 345;
		String saved = board(g);
		// Pausing and stopping the activity is what triggers the save.
		first.pause().stop();
		ActivityController<NewActivity> second = start();
		assertEquals("main", form());
		FormManager.click(Constant.CODE_MAIN_RESUME);
		idle(4);
		GameForm r = ScriptLib.gameForm;
		// Resume builds a new GameForm instead of reusing the old one.
		assertNotEquals(g, r);
		assertEquals(saved, board(r));
		assertEquals(1, r.stage);
		assertEquals(345, ScriptLib.score);
		assertEquals(GameForm.GAME_RUN, r.gameState);
		// Left after a pass, before the next stage's board is dealt: that stage resumes on a new board.
		setBoard(r, lastRow("00........"));
		tap(r, 9, 0);
		// Polling stops as soon as stage 2 begins, up to 10 seconds.
		for (int i = 0; i < 40 && r.stage < 2; i++)
			idle(0.25);
		second.pause().stop();
		start();
		FormManager.click(Constant.CODE_MAIN_RESUME);
		idle(4);
		assertEquals(2, ScriptLib.gameForm.stage);
		// The saved 345, plus 20 for the pair, plus the 2000 bonus for a cleared board.
		assertEquals(345 + 20 + 2000, ScriptLib.score);
		assertEquals(100, count(ScriptLib.gameForm));
		assertEquals(GameForm.GAME_RUN, ScriptLib.gameForm.gameState);
	}

	@Test
	public void lostStageResumesOnANewBoard() {
		start();
		GameForm g = play();
		String quit = board(g);
		// A board saved by quitting is not resumed once a later stage is lost.
		FormManager.click(Constant.CODE_PAUSE_PLAY);
		FormManager.click(Constant.CODE_PAUSE_QUIT);
		idle(1);
		toGameOver();
		FormManager.click(Constant.CODE_GAME_OVER_CANCLE);
		FormManager.click(Constant.CODE_MAIN_RESUME);
		idle(4);
		assertEquals(1, ScriptLib.gameForm.stage);
		assertEquals(0, ScriptLib.score);
		assertEquals(100, count(ScriptLib.gameForm));
		assertNotEquals(quit, board(ScriptLib.gameForm));
	}

	@Test
	public void pauseContinuesOrQuitsAndSaves() {
		start();
		GameForm g = play();
		String before = board(g);
		FormManager.click(Constant.CODE_PAUSE_PLAY);
		assertEquals("pause", form());
		assertEquals(GameForm.GAME_PAUSE, g.gameState);
		FormManager.click(Constant.CODE_PAUSE_CONTINUE);
		assertEquals("gameform", form());
		assertEquals(before, board(g));
		assertEquals(GameForm.GAME_RUN, g.gameState);
		// No pause once the stage ends (no group left).
		setBoard(g, lastRow("01........"));
		FormManager.click(Constant.CODE_PAUSE_PLAY);
		assertEquals("gameform", form());
		// Quit while a combo's word still rises (6 popped): the board after the pop is saved.
		String[] rows = plain();
		rows[9] = "444444" + rows[9].substring(6);
		rows[8] = "33" + rows[8].substring(2);
		setBoard(g, rows);
		tap(g, 9, 0);
		idle(0.8);
		rows = board(g).split("\n");
		FormManager.click(Constant.CODE_PAUSE_PLAY);
		FormManager.click(Constant.CODE_PAUSE_QUIT);
		idle(1);
		assertEquals("main", form());
		int[][] saved = (int[][]) DataStore.j("savedArray");
		for (int i = 0; i < 10; i++)
			for (int j = 0; j < 10; j++)
				assertEquals(rows[i].charAt(j) == '.' ? 10000 : rows[i].charAt(j) - '0', saved[i][j]);
		// The stage is saved with the board.
		assertEquals(1, DataStore.getInt("savedStage"));
	}
}
