/*
 * Tween callback that calls ScriptLib.addYanhua on the stored form. While isShowSmallYanHua is
 * true and that form is the current form, it also calls scriptLib.showYanHua(form) again.
 */
package com.velbeno.popstar.script;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.hlge.lib.display.Displayable;
import com.hlge.lib.ui.FormManager;

// 烟花
class YanhuaListener implements TweenCallback {
	private final Displayable form;
	final ScriptLib scriptLib;
	YanhuaListener(ScriptLib scriptLib, Displayable form) {
		this.scriptLib = scriptLib;
		this.form = form;
	}

	public void onEvent(int type, BaseTween source) {
		ScriptLib.addYanhua(form);
		if(ScriptLib.isShowSmallYanHua){
			// FormManager.getCurrentForm() can be null, so it is checked before name is read.
			if(FormManager.getCurrentForm() != null){
				// Forms are compared by name, so once another form is current, showYanHua is no
				// longer called from here.
				if(FormManager.getCurrentForm().name.equals(form.name)){
					scriptLib.showYanHua(form);
				}
			}
		}
	}
}
