/*
 * Pager listener for AdDialog that stores the selected page in the owner's currentPage, which
 * AdScrollTask advances from, and swaps the indicator pictures.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

/**
 * Keeps currentPage on the page shown and lights its indicator.
 */
final class AdPageChangeListener implements ViewPager.OnPageChangeListener {

	final AdDialog owner;

	AdPageChangeListener(AdDialog dialog) {
		owner = dialog;
	}

	public final void onPageSelected(int position) {
		owner.currentPage = position;
		// Indicator i belongs to page i. Only the selected indicator gets the highlighted picture,
		// and all others get the plain one.
		for (int i = 0; i < owner.indicatorViews.size(); i++) {
			((ImageView) owner.indicatorViews.get(i)).setImageDrawable(owner.resources.getDrawable(
					i == position ? "assets/adImg/ad_baidian.png" : "assets/adImg/ad_heidian.png"));
		}
	}

	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	public final void onPageScrollStateChanged(int state) {
	}
}
