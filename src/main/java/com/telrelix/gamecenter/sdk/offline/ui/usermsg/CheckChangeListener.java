/*
 * Checkbox listener bound to one row that flips that row's selectedStates entry and shows the
 * matching checkbox image.
 */
package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import android.widget.CompoundButton;

final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener{
	
	final UserMsgAdapter adapter;
	private final int position;
	
	CheckChangeListener(UserMsgAdapter msgAdapter, int pos) {
		this.adapter = msgAdapter;
		this.position = pos;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// Flips the stored state instead of reading isChecked: 0 becomes 1 and anything else
		// becomes 0; selectedStates must be set and hold an entry for position.
		if (adapter.selectedStates[position] == 0){
			adapter.selectedStates[position] = 1;
			buttonView.setButtonDrawable(adapter.drawableCache.loadScaled("assets/msgImg/mc_cb_select.png", adapter.scale));
		}else{
			adapter.selectedStates[position] = 0;
			buttonView.setButtonDrawable(adapter.drawableCache.loadScaled("assets/msgImg/mc_cb_unselect.png", adapter.scale));
		}
	}

}
