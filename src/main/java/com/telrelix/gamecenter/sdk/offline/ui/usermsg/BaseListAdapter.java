/*
 * Base list adapter that, when built, reads the default display's pixel size and picks a square
 * row-image size from its width. attachView stores the list view and image loader in protected
 * fields for subclasses.
 */
package com.telrelix.gamecenter.sdk.offline.ui.usermsg;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.telrelix.gamecenter.sdk.offline.util.AsyncLoader;
import com.telrelix.gamecenter.sdk.offline.util.DrawableCache;

public abstract class BaseListAdapter extends BaseAdapter{

	protected Context context = null;
	protected AsyncLoader loader = null;
	protected AbsListView listView = null;
	protected DrawableCache drawableCache = null;
	protected int screenWidth = -1;
	protected int screenHeight = -1;
	protected int itemImageSize = 72;
	
	public BaseListAdapter(Context context){
		this.context = context;
		drawableCache = DrawableCache.getInstance(this.context);
		WindowManager wm = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		this.screenWidth = dm.widthPixels;
		this.screenHeight = dm.heightPixels;
		// Width tiers: up to 320 px gives 60, up to 480 gives 84, wider gives 108, so a 720-px
		// screen gets 108 and the initial 72 is always replaced.
		if (screenWidth <= 320){
			itemImageSize = 60;
		}else if (screenWidth <= 480){
			itemImageSize = 84;
		}else{
			itemImageSize = 108;
		}
	}
	
	public final void attachView(AbsListView listView, AsyncLoader loader) {
		this.listView = listView;
		this.loader = loader;
	}
}
