package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.i.v;

class OpenPkFormListener implements k{
	public void onEvent(int type, a_2 source) {
		// Closes the PK form by name, with no owning form given.
		v.a(null, "gamefight_pk");
	}
}
