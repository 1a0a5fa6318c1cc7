/*
 * Builds its layout in code: a vertical, centred LinearLayout with a dark background, holding the
 * message text above a confirm button whose clicks this class handles itself.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one message with a button that closes it.
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

	public MessageDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Padding is in raw pixels (30 on the left, top and right, 20 at the bottom) and is not
		// scaled by density.
		layout.setPadding(30, 30, 30, 20);
		layout.setBackgroundColor(0xFF2A2140);
		TextView messageText = new TextView(context);
		messageText.setTextColor(Color.WHITE);
		// With a single argument, setTextSize takes scaled pixels.
		messageText.setTextSize(16);
		messageText.setText(message);
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(this);
		layout.addView(messageText);
		layout.addView(ok);
		setContentView(layout);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
