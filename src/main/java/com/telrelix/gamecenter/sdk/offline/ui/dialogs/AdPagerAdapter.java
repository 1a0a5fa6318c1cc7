/*
 * PagerAdapter backed directly by AdDialog's adImageViews. Pages are the existing views, added to
 * and removed from the container rather than created anew.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page per ad: the views the handler built in owner.adImageViews.
 */
final class AdPagerAdapter extends PagerAdapter {

	final AdDialog owner;

	AdPagerAdapter(AdDialog dialog) {
		owner = dialog;
	}

	@Override
	public int getCount() {
		return owner.adImageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = (View) owner.adImageViews.get(position);
		// A view can have only one parent, so destroyItem must remove it before the same position
		// is instantiated again.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
