/*
 * Holds one row's child views, stored as the row's tag so a recycled row is rebound without
 * rebuilding, plus the adapter it was created for.
 */
package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {
	
	public TextView title;
	public TextView content;
	public ImageView icon;
	ImageView actionIcon, rewardIcon; 
	TextView rewardText;
	CheckBox checkBox;
	
	final UserMsgAdapter adapter;
	
	public ViewHolder(UserMsgAdapter msgAdapter){
		this.adapter = msgAdapter;
	}
}
