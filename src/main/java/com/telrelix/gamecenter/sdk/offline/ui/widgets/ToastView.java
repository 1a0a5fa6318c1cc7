package com.telrelix.gamecenter.sdk.offline.ui.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast for the whole SDK: a new text replaces the one still showing.
 */
public final class ToastView {

	private static ToastView instance = null;

	private final Context context;

	private Toast toast = null;

	private ToastView(Context context) {
		// The application context outlives any activity that called getInstance, so the shared
		// instance can keep it.
		this.context = context.getApplicationContext();
	}

	public static synchronized ToastView getInstance(Context context) {
		if (instance == null) {
			instance = new ToastView(context);
		}
		return instance;
	}

	public void show(String text) {
		// Cancelling the old toast first makes the new text show at once instead of waiting behind
		// it.
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		toast.show();
	}
}
