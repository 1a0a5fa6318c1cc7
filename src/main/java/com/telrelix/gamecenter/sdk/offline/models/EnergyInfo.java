package com.telrelix.gamecenter.sdk.offline.models;

/**
 * The energy offered for installing a game.
 */
public class EnergyInfo {

	public GameInfo game;

	/**
	 * The amount granted for installing game.
	 */
	public int energy;
}
