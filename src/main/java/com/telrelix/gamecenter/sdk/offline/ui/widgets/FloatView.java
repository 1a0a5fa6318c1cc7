package com.telrelix.gamecenter.sdk.offline.ui.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * The floating icon: as large as its background picture, which it animates while attached. A drag
 * moves its window; a tap without a drag is a click.
 */
public class FloatView extends View {

	private final WindowManager.LayoutParams params;

	private float downX, downY;

	private int startX, startY;

	private boolean dragged;

	public FloatView(Context context, WindowManager.LayoutParams params) {
		super(context);
		this.params = params;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size comes from the background through the suggested minimum, whatever the parent
		// offers.
		setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (getBackground() instanceof AnimationDrawable) {
			((AnimationDrawable) getBackground()).start();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getRawX();
			downY = event.getRawY();
			startX = params.x;
			startY = params.y;
			dragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Offsets are measured from the down point, not from the last move, so rounding does
			// not build up.
			int dx = (int) (event.getRawX() - downX);
			int dy = (int) (event.getRawY() - downY);
			// Moves of 10 pixels or less on both axes still count as a tap. For example, dx 8 and
			// dy 9 stays a click.
			if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
				dragged = true;
			}
			// A view not attached to a window has no token, and updateViewLayout needs one.
			if (dragged && getWindowToken() != null) {
				// The window sits at the top right, so x grows to the left.
				params.x = startX - dx;
				params.y = startY + dy;
				((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!dragged) {
				performClick();
			}
			break;
		}
		// Returning true for every action keeps the later MOVE and UP events coming to this view.
		return true;
	}
}
