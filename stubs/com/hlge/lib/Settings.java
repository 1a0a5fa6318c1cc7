// Stand-in for the engine com.hlge.lib (not available here): the engine's settings the game reads.
package com.hlge.lib;

public class Settings
{
	/** Whether particle effects are shown. */
	public static boolean effectsEnabled = true;
}
