/*
 * Runs on the dialog's handler thread and turns background results into view changes for AdDialog.
 * Message 1, sent by AdLoadThread once adList is set, builds one page view and one indicator dot
 * per ad. It then reuses cached bitmaps or starts an AdBitmapThread per image, installs the pager
 * adapter, and starts auto-scrolling and the dot row when there are several ads. Message 3 moves
 * the pager to owner.currentPage, and message 4, sent by AdBitmapThread, puts a downloaded bitmap
 * into its view. Every other code, including 2 for a missing list, falls to default and does
 * nothing.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telrelix.gamecenter.sdk.offline.models.AdInfo;

import java.lang.ref.SoftReference;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class AdHandler extends Handler {

	final AdDialog owner;

	AdHandler(AdDialog dialog) {
		super();
		owner = dialog;
	}

	public final void handleMessage(Message message) {
		switch (message.what) 
		{
            default:
                break;
            // Page views and dots are built in adList order, so each one's position in
            // adImageViews and indicatorViews matches its ad's index.
            case 1: 
            	LinearLayout.LayoutParams layoutParams = 
            	           new LinearLayout.LayoutParams(owner.pageSize, owner.pageSize);
            	RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(owner.imageSize, owner.imageSize);
                int i = 0;
                View iconView;
                AdInfo item;
                int size = owner.adList.size();
                
                while(i < size)
                {
                    item = (AdInfo) owner.adList.get(i);
                    //添加滚轮页面。
                    if(item.getType() == 1)
                    {
                    	// A type 1 ad is text only: a scrollable layout with the content as a 22
                    	// sp heading and the detail at 16 sp placed below id 0x3020.
                    	iconView = new ScrollView(owner.context);
                    	RelativeLayout scrollLayout = new RelativeLayout(owner.context);
                    	scrollLayout.setLayoutParams(paramsIcon);
                    	scrollLayout.setPadding(20, 0, 20, 0);

                    	TextView txtContent = new TextView(owner.context);
                    	txtContent.setId(0x3020);
                    	RelativeLayout.LayoutParams paramsContent = 
                    	           new RelativeLayout.LayoutParams(owner.wrapSize, owner.wrapSize);
                    	paramsContent.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    	txtContent.setLayoutParams(paramsContent);
                    	txtContent.setTextColor(0xffffffff);
                    	txtContent.setTextSize(22);
                    	txtContent.setText(item.getContent());
                    
                    	TextView txtDetail = new TextView(owner.context);
                    	RelativeLayout.LayoutParams paramsDetail = 
                    	           new RelativeLayout.LayoutParams(owner.wrapSize, owner.wrapSize);
                    	paramsDetail.addRule(RelativeLayout.CENTER_VERTICAL);
                    	paramsDetail.addRule(RelativeLayout.BELOW, 0x3020);
                    	txtDetail.setLayoutParams(paramsDetail);
                    	txtDetail.setTextColor(0xffffffff);
                    	txtDetail.setTextSize(16);
                    	txtDetail.setText(item.getDetail());

                    	scrollLayout.addView(txtContent);   
                    	scrollLayout.addView(txtDetail);
                    	((ScrollView) iconView).addView(scrollLayout); 
                    	
                    }
                    else
                    {
                    	// Any other type gets an empty ImageView; its bitmap is set later in this
                    	// case or by message 4.
                    	RelativeLayout.LayoutParams iconLayoutParamsIcon =
                        		 new RelativeLayout.LayoutParams(owner.wrapSize, owner.wrapSize);
                    	iconView = new ImageView(owner.context);
                    	iconView.setLayoutParams(iconLayoutParamsIcon); 
                    }
                        owner.adImageViews.add(iconView);
                        // The view id is its index in adList.
                        iconView.setId(i);
                        //指示点布局
	                        ImageView indicatorView = new ImageView(owner.context);
	                        indicatorView.setId(0x186a0 + i);
	                        indicatorView.setLayoutParams(layoutParams);
	                        indicatorView.setPadding(10, 0, 0, 0);
	                        // The first dot gets a different image from the rest, which marks page
	                        // 0 as the current page.
	                        if(0 == i)
	                        	indicatorView.setImageDrawable(owner.resources.getDrawable("assets/adImg/ad_baidian.png"));
	                        else
	                        	indicatorView.setImageDrawable(owner.resources.getDrawable("assets/adImg/ad_heidian.png"));
	                        owner.indicatorViews.add(indicatorView);
                    i++;
                    size = owner.adList.size();
                }
                i = 0;
                AdInfo ad;
                int len = owner.adList.size();
                while(i < len){
                	ad = (AdInfo)owner.adList.get(i);
                	//类型为滚轮时不需要读取图片
                	if(ad.getType() != 1)
               		{     
	                	SoftReference softReference;
	                	synchronized (owner.bitmapCache) { softReference = (SoftReference)owner.bitmapCache.get(ad.getId()); }
	                	// A download starts when there is no cache entry, the soft reference was
	                	// cleared by the collector, or the bitmap was recycled; only a live bitmap
	                	// is set straight away.
	                	if (softReference == null || softReference.get() == null || ((Bitmap)softReference.get()).isRecycled())  
	                	{
	                		// Each missing image gets its own thread, which stores the bitmap in
	                		// the cache and then posts message 4.
	                		Thread bitmapThread = new AdBitmapThread(owner, ad);
	                		bitmapThread.start();
	                	}else
	                		((ImageView) owner.adImageViews.get(i)).setImageBitmap((Bitmap)softReference.get());
                	}
                	i++;
                	len = owner.adList.size();
                }
                AdPagerAdapter adapter = new AdPagerAdapter(owner);
                owner.adPager.setAdapter(adapter);
                // With a single ad there is no auto-scroll and no dot row.
                if (owner.adList.size() > 1) 
                {
                    owner.scheduler = Executors.newSingleThreadScheduledExecutor();
                    // AdScrollTask first runs 2 s after this call, then 8 s after each run ends,
                    // all on one background thread.
                    owner.scheduler.scheduleWithFixedDelay(new AdScrollTask(owner), 2L, 8L, TimeUnit.SECONDS);
                    
                    i = 0;
                    ImageView view;
                    for(len = owner.indicatorViews.size(); i < len; i++)
                    {
                    		view = (ImageView)owner.indicatorViews.get(i);
                    		owner.indicatorLayout.addView(view);
                    }
                    owner.rootLayout.addView(owner.indicatorLayout);
                }
                // Listeners are attached only here, so close and confirm do nothing until message
                // 1 has been handled.
                owner.closeButton.setOnClickListener(new AdCloseListener(owner));
                owner.adPager.setOnPageChangeListener(new AdPageChangeListener(owner));
                owner.confirmButton.setOnClickListener(new AdConfirmListener(owner));
                break;
            case 3:
                owner.adPager.setCurrentItem(owner.currentPage);
                break;
            case 4:
                int adId = message.arg1;
                // arg1 is the ad id. It serves as the cache key and also as the index into
                // adImageViews, so this expects ad ids to equal list positions. The lock matches
                // the one AdBitmapThread holds while writing the cache.
                synchronized (owner.bitmapCache) { ((ImageView) owner.adImageViews.get(adId)).setImageBitmap((Bitmap)((SoftReference)owner.bitmapCache.get(adId)).get()); }
                break;
        }
	}
}
