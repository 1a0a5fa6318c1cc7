package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

/**
 * Run by the scheduler: moves to the next page, back to the first after the last, and asks the
 * handler to turn the pager there (message 3).
 */
final class AdScrollTask implements Runnable {

	final AdDialog owner;

	AdScrollTask(AdDialog dialog) {
		owner = dialog;
	}

	public final void run() {
		// adImageViews must not be empty, or the modulo throws. For example, page 2 of 3 moves to
		// page 0.
		owner.currentPage = (owner.currentPage + 1) % owner.adImageViews.size();
		owner.adHandler.sendEmptyMessage(3);
	}
}
