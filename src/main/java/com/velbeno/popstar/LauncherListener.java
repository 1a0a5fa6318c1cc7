/*
 * Connects the game to the engine's app lifecycle. On create it installs the game's script library
 * on the engine, and on load it preloads the sound effects named by the static fields. Pause and
 * quit do nothing.
 */
package com.velbeno.popstar;

import com.hlge.lib.AppLifecycleListener;
import com.hlge.lib.Engine;
import com.hlge.lib.util.SoundPlayer;
import com.velbeno.popstar.script.ScriptLib;

public class LauncherListener implements AppLifecycleListener {

	/**
	 * MAIN_BACK is background music and is not in the load() preload list; PaymentLib plays it
	 * through SoundPlayer.playMusic.
	 */
	public static String MAIN_BACK = "bgmusic.mp3";
	public static String EFF_CLEAR = "pop_star.wav";

	public static String EFF_FIRE_LOTS = "fireworks_lots.ogg";
	public static String EFF_FIRE_LITT = "fireworks_little.ogg";
	public static String EFF_CHANGE = "change_color.ogg";
	public static String EFF_NEXT_GAME = "NextGame.ogg";
	public static String EFF_GAME_GUO = "guoguan.ogg";
	public static String EFF_COOL = "cool.ogg";
	public static String EFF_JDLE = "jdle.ogg";
	public static String EFF_WA_O = "wa_o.ogg";
	public static String EFF_BOMB = "Bomb.ogg";
	public static String EFF_RUSEME = "change_all.ogg";

	public static String EFF_SELECT = "select.wav";
	public static String EFF_READY = "ready_go.ogg";
	public static String EFF_START = "button_start.ogg";

	public static String EFF_FAIL = "fail.ogg";

	// PK对战提示音
	public static String EFF_VS = "match.ogg";
	public static String EFF_PK_S = "getgol.ogg";

	public static String EFF_OVER_CONTINUE = "jishi.ogg";

	/**
	 * Each row holds an image file name followed by its width and height as strings; 480 by 854
	 * matches the scene size in Config.
	 */
	public static String[][] extraImg = { { "background.jpg", "480", "854" },
			{ "boxcolor1.png", "256", "30" } };

	@Override
	public void create() {
		Engine.scriptLib = new ScriptLib();
	}

	@Override
	public void pause() {

	}

	@Override
	public void quit() {

	}

	@Override
	public void load() {
		// Registers every EFF_ field with the sound player in one call, so a new effect field must
		// also be added here before it is loaded.
		SoundPlayer.loadSounds(EFF_CLEAR, EFF_FIRE_LOTS, EFF_FIRE_LITT, EFF_CHANGE, EFF_NEXT_GAME,
				EFF_GAME_GUO, EFF_COOL, EFF_JDLE, EFF_WA_O, EFF_BOMB, EFF_RUSEME,
				EFF_SELECT, EFF_READY, EFF_START,
				EFF_FAIL, EFF_VS,
				EFF_PK_S, EFF_OVER_CONTINUE);
	}

}
