/*
 * Drives the running game from text steps and prints, after each, the shown form chain, the board,
 * the crystal count and any new toast or dialog. play reads the steps from the file named by the
 * play property or splits the property on semicolons, turns each into a touch, a FormManager
 * click, a back key or a clock advance, then idles the main looper and calls print. tap maps a
 * board cell to display pixels; tapGroup picks a cell from the grouping Group computes.
 */
package com.velbeno.popstar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.hlge.lib.i.a;
import com.hlge.lib.ui.FormManager;
import com.velbeno.popstar.obj.Box;
import com.velbeno.popstar.obj.GameForm;
import com.velbeno.popstar.obj.Group;
import com.velbeno.popstar.script.Constant;
import com.velbeno.popstar.script.ScriptLib;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the real NewActivity under Robolectric, as a device would, hands it the player's
 * steps in order and prints the screen after each. It is no test; the normal test command does not
 * run it: mvn -B -q test -Dtest=Play -Dplay=FILE (or -Dplay="step;step;...").
 * Steps, one a line: "tap ROW COL" (a board cell), "tap" (the first star of a group, from the
 * bottom left), "click NAME" (a component's CODE_NAME of script/Constant), "back", "wait SECONDS".
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private NewActivity act;
	/**
	 * Kept by identity so print reports each toast and dialog only once.
	 */
	private CharSequence lastToast;
	private Dialog lastDialog;

	@Test
	public void play() throws Exception {
		String arg = System.getProperty("play", "");
		// An empty property is no file and splits to one empty step, which is skipped, so only the
		// start screen gets printed.
		List<String> steps = new File(arg).isFile() ? Files.readAllLines(new File(arg).toPath())
				: Arrays.asList(arg.split(";"));
		act = Robolectric.buildActivity(NewActivity.class).setup().get();
		print("start");
		for (String step : steps) {
			String[] w = step.trim().split("\\s+");
			// Blank lines and lines starting with # are skipped and not printed.
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			// Tap with two numbers taps that cell, a bare tap a group; click looks up the Constant
			// field CODE_NAME by reflection, so an unknown NAME throws NoSuchFieldException and
			// ends the run.
			if (w[0].equals("tap") && w.length == 3)
				tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			else if (w[0].equals("tap"))
				tapGroup();
			else if (w[0].equals("click"))
				FormManager.click(Constant.class.getField("CODE_" + w[1]).getInt(null));
			else if (w[0].equals("back")) {
				act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else if (w[0].equals("wait"))
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Float.parseFloat(w[1]) * 1000)));
			else
				System.out.println("unknown step: " + step);
			// Runs whatever the step posted so the print shows its effect; wait has already moved
			// the clock, e.g. "wait 1.5" by 1500 ms.
			shadowOf(Looper.getMainLooper()).idle();
			print(step.trim());
		}
	}

	/** A touch down and up on the cell's centre, in the display's pixels. */
	private void tap(int row, int col) {
		DisplayMetrics m = act.getResources().getDisplayMetrics();
		// Cells are laid out in the design size CONF_SCREEN_WIDTH by CONF_SCREEN_HEIGHT and scaled
		// to the display: column 2 is centred at 2.5 box widths times widthPixels /
		// CONF_SCREEN_WIDTH, and rows are first shifted down by BOX_DIS_GROUND.
		float x = (col * Config.BOX_WIDTH + Config.BOX_WIDTH / 2) * m.widthPixels / (float) Config.CONF_SCREEN_WIDTH;
		float y = (row * Config.BOX_HEIGHT + ScriptLib.BOX_DIS_GROUND + Config.BOX_HEIGHT / 2) * m.heightPixels
				/ (float) Config.CONF_SCREEN_HEIGHT;
		// Both events share one timestamp, so the pair reads as an instant tap.
		long t = SystemClock.uptimeMillis();
		act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void tapGroup() {
		GameForm gf = ScriptLib.gameForm;
		if (gf == null)
			return;
		// Recomputes Group.intArray from the current board before it is read below.
		Group.matchGroup(gf.boxArray);
		// Rows 9 down to 0 and columns 0 up to 9 cover a 10 by 10 board from the bottom left; the
		// first filled cell with a group above 0 is tapped, and nothing happens if there is none.
		for (int row = 9; row >= 0; row--)
			for (int col = 0; col < 10; col++)
				if (gf.boxArray[row][col] != null && Group.intArray[row][col].group > 0) {
					System.out.println("(tap " + row + " " + col + ")");
					tap(row, col);
					return;
				}
	}

	private void print(String step) {
		System.out.println("> " + step);
		a form = FormManager.getCurrentForm();
		String shown = form == null ? "none" : form.name;
		// Each parent is put in front, so a popup over the game reads as "parent, popup child".
		for (com.hlge.lib.display.Displayable p = form == null ? null : form.parent; p != null; p = p.parent)
			shown = p.name + ", popup " + shown;
		System.out.println("form: " + shown);
		GameForm gf = ScriptLib.gameForm;
		// The board is printed only while the game form is shown, itself or under a popup.
		if (gf != null && FormManager.getCurrentForm() != null && isShown(gf)) {
			System.out.println("stage " + gf.stage + "  score " + ScriptLib.score + "  target " + gf.getTargetScore());
			for (Box[] row : gf.boxArray) {
				StringBuilder line = new StringBuilder("  ");
				for (Box b : row)
					line.append(b == null ? '.' : "RGPBY".charAt(b.actionId % 5));
				System.out.println(line);
			}
		}
		System.out.println("crystals " + PersonalData.personCrytalNum);
		CharSequence toast = ShadowToast.getTextOfLatestToast();
		if (toast != null && toast != lastToast)
			System.out.println("message: " + toast);
		lastToast = toast;
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing() && dialog != lastDialog) {
			TextView text = (TextView) dialog.findViewById(android.R.id.message);
			System.out.println("dialog: " + (text != null ? text.getText() : dialog.getClass().getSimpleName()));
			lastDialog = dialog;
		}
	}

	private static boolean isShown(a gf) {
		for (com.hlge.lib.display.Displayable f = FormManager.getCurrentForm(); f != null; f = f.parent)
			if (f == gf)
				return true;
		return false;
	}
}
