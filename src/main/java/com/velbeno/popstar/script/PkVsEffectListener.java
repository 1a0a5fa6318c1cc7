package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a.e;
import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.f_2;

// 对战特效
class PkVsEffectListener implements k {
	/**
	 * Starts the VS animation; the rival display is only refreshed after it finishes.
	 */
	public void onEvent(int i, final a_2 source) {
		final a_2 t = g
				.a(ScriptLib.pk_VS, 1, 1f).a(e.c)
				.a(1f, 1f).a(f_2.a_3);
		t.a(new k() {
			public void onEvent(int i, final a_2 source) {
				// Set only from the completion callback, so the rival refresh waits for the full
				// VS animation.
				ScriptLib.isRefushRival = true;
			}
		});
	}
}
