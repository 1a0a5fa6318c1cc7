// Stand-in for the engine com.hlge.lib (not available here): the sound player. The stand-in has no
// sound device: it keeps what it was asked to play and plays nothing.
package com.hlge.lib.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SoundPlayer
{
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;

	/** The sounds loaded. */
	public static final List<String> loaded = new ArrayList<String>();
	/** Each sound played while sound was on, in order. */
	public static final List<String> played = new ArrayList<String>();
	/** The music last started while music was on. */
	public static String music;

	public static void loadSounds(String... names)
	{
		loaded.addAll(Arrays.asList(names));
	}

	public static void play(String name)
	{
		if (soundEnabled)
			played.add(name);
	}

	public static void playMusic(String name)
	{
		if (musicEnabled)
			music = name;
	}
}
