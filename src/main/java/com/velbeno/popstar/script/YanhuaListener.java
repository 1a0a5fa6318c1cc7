package com.velbeno.popstar.script;

import aurelienribon.tweenengine.a_2;
import aurelienribon.tweenengine.k;

import com.hlge.lib.b.d;
import com.hlge.lib.i.v;

// 烟花
class YanhuaListener implements k {
	private final d form;
	final ScriptLib scriptLib;
	YanhuaListener(ScriptLib scriptLib, d d) {
		this.scriptLib = scriptLib;
		form = d;
	}

	/**
	 * addYanhua always runs. The extra fireworks appear only when small fireworks are enabled and
	 * form is the current form.
	 */
	public void onEvent(int i, a_2 source) {
		ScriptLib.addYanhua(form);
		if(ScriptLib.isShowSmallYanHua){
			// v.c() can be null, so it is checked before name is read.
			if(v.c() != null){
				if(v.c().name.equals(form.name)){
					scriptLib.showYanHua(form);
				}
			}
		}
	}
}
