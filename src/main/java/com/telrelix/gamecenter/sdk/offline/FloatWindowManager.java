/*
 * Keeps one floating overlay view at a time above other windows, through a lazily built singleton
 * that holds the application context. The constructor prepares one LayoutParams object that every
 * showView call reuses, and callers can adjust it through getLayoutParams. showView detaches a
 * different previous view before attaching the new one, and removeView detaches the current view.
 * Exceptions from WindowManager in any of these steps are logged and not thrown.
 */
package com.telrelix.gamecenter.sdk.offline;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.telrelix.gamecenter.sdk.offline.util.LogUtil;

public final class FloatWindowManager {

	/**
	 * Created by the first getInstance call; later calls ignore their context argument.
	 */
	private static FloatWindowManager instance = null;

	private Context context = null;

	private WindowManager windowManager = null;

	private WindowManager.LayoutParams layoutParams = null;

	private View floatView = null;

	private int offsetX = 0;

	private int offsetY = 0;

	public static FloatWindowManager getInstance(Context context) {
		if (instance == null) {
			// The application context is stored, so the singleton does not keep an Activity alive.
			instance = new FloatWindowManager(context.getApplicationContext());
		}

		return instance;
	}

	private FloatWindowManager(Context context) {
		this.context = context;
		windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);

		layoutParams = new WindowManager.LayoutParams();
        // TYPE_PHONE draws over other apps and requires the SYSTEM_ALERT_WINDOW permission;
        // without it addView fails and showView only logs the error.
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        // Touches outside the view go to the windows beneath, and the overlay does not take key
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // Both offsets are still 0, so the view starts flush with the top-right corner; with RIGHT
        // gravity, x counts leftward from the right edge.
        layoutParams.x = offsetX;
        layoutParams.y = offsetY;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
	}

	/**
	 * Returns the same object used for addView, so edits apply to the next view shown.
	 */
	public WindowManager.LayoutParams getLayoutParams() {
		return layoutParams;
	}

	public void showView(View view) {
		try {
			// Passing the view that is already shown skips removal, so addView then fails on an
			// attached view and that exception is logged.
			if (floatView != null && floatView != view) {
				windowManager.removeView(floatView);
			}
		} catch (final Exception e) {
			LogUtil.logException(e);
		}

		try {
			// Assigned before addView, so floatView points at the new view even if adding it
			// fails.
			floatView = view;
			windowManager.addView(floatView, layoutParams);
		} catch (Exception e) {
			LogUtil.logException(e);
		}
	}

	public void removeView() {
		try {
			// floatView is kept after removal, so a repeated call tries to remove the same view
			// again and its exception is logged.
			windowManager.removeView(floatView);
		} catch (Exception e) {
			LogUtil.logException(e);
		}
	}

}
