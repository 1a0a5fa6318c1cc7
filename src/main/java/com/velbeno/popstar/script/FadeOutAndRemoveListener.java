package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a.e;
import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.g;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.f_2;
import com.hlge.lib.g.a;

class FadeOutAndRemoveListener implements k {
	private final d effect;
	private final d form;
	final ScriptLib scriptLib;
	FadeOutAndRemoveListener(ScriptLib scriptLib, d d, d d1) {
		this.scriptLib = scriptLib;
		effect = d;
		form = d1;
	}

	/**
	 * The empty d works only as a 2 second timer. After it ends, the effect moves to (800, 650)
	 * over 0.8s.
	 */
	public void onEvent(int i, a_2 source) {
		a.a(new d(null), 2f).a(new k() {
			public void onEvent(int i, a_2 source) {
				final a_2 t1 = g
						.a(effect, 0, 0.8f)
						.a(e.c).a(800f, 650f)
						.a(f_2.a_3);
				// Dispose and removal wait until the move ends, so the effect is never drawn after
				// dispose.
				t1.a(new k() {
					public void onEvent(int i, a_2 source) {
						effect.dispose();
						// Removed from the form after dispose. Both steps run once, on tween
						// completion.
						form.rmDisplayable(effect);
					}
				});
			}
		});
	}
}
