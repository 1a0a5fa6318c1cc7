/*
 * Holds fixed settings shared across the game: animation speed, form names, scene resolution,
 * sound limit, save file name, store and more-games addresses, connection timeout and board grid
 * sizes.
 */
package com.velbeno.popstar;

public class Config {
	public static final float CONF_SPEED = 0.3f;

	public static final int PATTEN_LIMIT_TIME = 3000;

	// 游戏默认资源语言
	public static final String CONF_DEFAULT_LANG = "en";

	public static final String CONF_SPLASH_FORM_NAME = "splash"; // 启动界面的表单名
	public static final String CONF_LOADING_FORM = "gameform"; // 游戏启动加载表单
	public static final String CONF_MAIN_FORM_NAME = "main"; // 游戏启动后默认表单

	// 屏幕配置（游戏场景分辨率）
	public static final int CONF_SCREEN_HEIGHT = 854;
	public static final int CONF_SCREEN_WIDTH = 480;

	public static final byte VERSION = 0;
	// 默认同时播放的最大声音数
	public static final byte CONF_MAX_SND_COUNT = 1;
	// 游戏数据保存文件名
	public static final String CONF_DATA_FILE = "Bubbledx";

	public static final String VOTED_URL = "market://details?id=com.example.app";
	public static final String MORE_GAME_URL = "http://games.example/mobile/en/html/a.html";
	public static final int CONF_CONNECT_TIME_OUT = 1000;

	/**
	 * The board is BOX_ROW by BOX_LINE cells, each BOX_WIDTH by BOX_HEIGHT pixels; 10 cells of 48
	 * pixels span the full 480-pixel scene width.
	 */
	public static final int BOX_ROW = 10;
	public static final int BOX_LINE = 10;
	public static final int BOX_WIDTH = 48;
	public static final int BOX_HEIGHT = 50;
}
