/*
 * Shows a full-screen translucent ad carousel: a title bar with a close button, a paged ad area,
 * and a bottom bar with a confirm button. The constructor sizes things from the display. show()
 * builds the view tree and starts AdLoadThread, which fetches the ad list off the UI thread and
 * posts to adHandler. AdHandler then fills the pager, starts image downloads through
 * AdBitmapThread and attaches the listeners. Because those classes read and write this dialog's
 * state, most fields here are package-private.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrelix.gamecenter.sdk.offline.util.DrawableCache;
import com.telrelix.gamecenter.sdk.offline.util.ImageCache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class AdDialog extends Dialog {
	Context context = null;
	ViewPager adPager = null;
	ImageView closeButton = null;
	/**
	 * Set by AdLoadThread on its own thread and null until then; AdHandler reads it only after
	 * message 1.
	 */
	ArrayList adList = null;
	protected DrawableCache resources = null;
	RelativeLayout rootLayout = null;
	private TextView titleText = null;
	ImageView confirmButton = null;
	LinearLayout indicatorLayout = null;
	/**
	 * Page index that message 3 moves the pager to.
	 */
	int currentPage;
	ImageCache bitmapLoader = null;
	/**
	 * One page view per ad, in adList order; AdHandler finds a page's view by its list position.
	 */
	ArrayList adImageViews = new ArrayList();
	ArrayList indicatorViews = new ArrayList();
	/**
	 * Soft references to downloaded bitmaps, keyed by ad id. Every access is synchronized on this
	 * object, because AdBitmapThread writes it from worker threads while AdHandler reads it on the
	 * handler's thread.
	 */
	SparseArray bitmapCache;
	ScheduledExecutorService scheduler;
	SoftReference lastBitmapRef;
	int imageSize;
	int wrapSize;
	int pageSize;
	private int pagerSize;
	/**
	 * Created in the constructor with no Looper argument, so it is bound to the constructing
	 * thread's looper and handles messages on that thread.
	 */
	Handler adHandler;

	private int screenWidth;
	private int screenHeight;
	private float scale;

	public AdDialog(Context context) {
		super(context,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		bitmapCache = new SparseArray();
		lastBitmapRef = null;
		// -1 and -2 are the Android values for MATCH_PARENT and WRAP_CONTENT, and these fields are
		// used as layout widths and heights.
		imageSize = -1;
		wrapSize = -2;
		pageSize = -2;
		pagerSize = -1;
		adHandler = new AdHandler(this);
		this.context = context;
		bitmapLoader = new ImageCache(context);
		this.resources = DrawableCache.getInstance(context);
		// "window" is the WindowManager service name; the metrics give the pixel sizes that every
		// width below is derived from.
		WindowManager windowManager = (WindowManager) context.getSystemService("window");
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		screenWidth = metrics.widthPixels;

		// Scale for the confirm button image only: a 1080 px wide screen gives 1, 800 px gives 0.5
		// and 480 px gives 0.4.
		if (screenWidth >= 1000)
			scale = 1F;
		else if (screenWidth >= 720 && screenWidth < 1000)
			scale = 0.5F;
		else
			scale = 0.4F;

		screenHeight = metrics.heightPixels;
	}

	public final void show() {
		// The load thread starts before the views below exist, and message 1 uses adPager,
		// closeButton and the other views. That message is handled on adHandler's looper, so when
		// the dialog was built on this same thread, it waits until show() returns and the views
		// are in place.
		super.show();
		Thread adThread = new AdLoadThread(this);
		adThread.start();
		
		// Width is screenWidth * 437 / 480 + 10, with the integer division done after the
		// multiply. A 480 px screen gives 447; a 1080 px screen gives 471960 / 480 = 983, plus 10
		// is 993.
		RelativeLayout.LayoutParams paramsAd = new RelativeLayout.LayoutParams(screenWidth * 437 / 480 + 10, wrapSize);
		rootLayout = new RelativeLayout(context);
        rootLayout.setLayoutParams(paramsAd);
        
        RelativeLayout layoutRoot = new RelativeLayout(context);
		layoutRoot.setId(0x400C);
        // The pager area is 10 px narrower than the bars and as tall as it is wide before that 10
        // is added: 447 by 437 on a 480 px screen.
        RelativeLayout.LayoutParams layoutRootParams = new RelativeLayout.LayoutParams(screenWidth*437/480 +10,screenWidth*437/480);
        layoutRootParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);        
        layoutRoot.setLayoutParams(layoutRootParams);
        
		RelativeLayout topLayout = new RelativeLayout(context);
		topLayout.setId(0x1017);
        RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(screenWidth*437/480 +10,wrapSize);
        // This puts the title bar above the pager area, with id 0x400C.
        topLayoutParams.addRule(RelativeLayout.ABOVE, 0x400C);
        topLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topLayout.setLayoutParams(topLayoutParams);
        Drawable backgroundImg=resources.getNinePatchDrawable("assets/adImg/ad_top.9.png");
        topLayout.setBackgroundDrawable(backgroundImg);
            
		titleText = new TextView(context);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(wrapSize,wrapSize);
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleText.setLayoutParams(titleTextParams);
        titleText.setText("活动");
        titleText.setTextSize(24.0F);
        titleText.setTextColor(0xFFFFFFFF);
        titleText.getPaint().setFakeBoldText(true);
        
        closeButton = new ImageView(context);
        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(wrapSize,wrapSize);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        closeButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        closeButtonParams.setMargins(0, 5, 5, 5);
        closeButton.setLayoutParams(closeButtonParams);
        Drawable closeDrawable=resources.getDrawable("assets/adImg/chacha.png");
        closeButton.setBackgroundDrawable(closeDrawable);

        adPager = new ViewPager(context);
        // pagerSize is -1, so the pager is asked to fill its parent in both directions.
        LinearLayout.LayoutParams adPagerParams = new LinearLayout.LayoutParams(pagerSize,pagerSize);
        adPager.setLayoutParams(adPagerParams);
        Drawable adImg=resources.getDrawable("assets/adImg/ad_bg.png");
        adPager.setBackgroundDrawable(adImg);
        
		RelativeLayout bottomLayout = new RelativeLayout(context);
		bottomLayout.setId(0x4009);
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(screenWidth*437/480 +10,wrapSize);
        // This puts the bottom bar under the pager area.
        bottomLayoutParams.addRule(RelativeLayout.BELOW, 0x400C);
        bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomLayout.setLayoutParams(bottomLayoutParams);

        Drawable bottomLayoutImg=resources.getNinePatchDrawable("assets/adImg/ad_bottom.9.png");
        bottomLayout.setBackgroundDrawable(bottomLayoutImg);
       
    
        confirmButton = new ImageView(context);
        RelativeLayout.LayoutParams confirmButtonParams = new RelativeLayout.LayoutParams(wrapSize,wrapSize);
        confirmButtonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        confirmButton.setLayoutParams(confirmButtonParams);
        Drawable confirmButtonImg=resources.getScaledDrawable("assets/adImg/ad_queding.png",scale);
        confirmButton.setImageDrawable(confirmButtonImg);
        
        indicatorLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams indicatorLayoutParams = new RelativeLayout.LayoutParams(wrapSize,wrapSize);
        indicatorLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The dot row sits just above the bottom bar, so it overlaps the lower edge of the pager
        // area. AdHandler adds it to rootLayout only when there is more than one ad.
        indicatorLayoutParams.addRule(RelativeLayout.ABOVE,0x4009);
        indicatorLayoutParams.setMargins(0, 0, 0, 10);
        indicatorLayout.setLayoutParams(indicatorLayoutParams);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        
        topLayout.addView(titleText);
        topLayout.addView(closeButton);
        layoutRoot.addView(adPager);
        bottomLayout.addView(confirmButton);
        
        rootLayout.addView(topLayout);
        rootLayout.addView(layoutRoot);
        rootLayout.addView(bottomLayout);
        this.setContentView(rootLayout);
	}
}
