// Stand-in for the engine com.hlge.lib (not available here): the application's life-cycle hooks that
// HlgeActivity calls.
package com.hlge.lib;

public interface AppLifecycleListener
{
	/** Called once by setConfig, before anything is loaded. */
	void create();

	/** Called when the activity pauses. */
	void pause();

	/** Called when the activity is destroyed. */
	void quit();

	/** Called by setConfig after create(), to load the game's resources. */
	void load();
}
