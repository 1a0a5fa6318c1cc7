package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a.a;
import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.f_2;

class PkOverSuccessListener implements k {
	final ScriptLib scriptLib;
	private final d form;
	PkOverSuccessListener(ScriptLib scriptLib, d d) {
		this.scriptLib = scriptLib;
		form = d;
	}

	/**
	 * Scales the success banner over 0.2s. The end-of-PK state is only set once this tween
	 * completes.
	 */
	public void onEvent(int i, a_2 source) {
		final a_2 t = g
				.a(ScriptLib.pk_over_success, 1, 0.2f).a(a.c)
				.a(1f, 1f).a(f_2.a_3);
		t.a(new k() {
			public void onEvent(int i, a_2 source) {
				// Fireworks are shown only on success.
				if (ScriptLib.isSuccess){
					ScriptLib.isShowSmallYanHua = true;
					scriptLib.showYanHua(form);
				}
				ScriptLib.gameOver_Style = 1;
				ScriptLib.updateOverTime(ScriptLib.pk_over_time);
				// Raised last, after the over style and time are updated, so anything that checks
				// it sees the final state.
				ScriptLib.isPKOverEffOver = true;
			}
		});
	}
}
