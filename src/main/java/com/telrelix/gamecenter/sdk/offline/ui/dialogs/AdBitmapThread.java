package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Log;

import com.telrelix.gamecenter.sdk.offline.models.AdInfo;

import java.lang.ref.SoftReference;

/**
 * Downloads one ad image and caches it under the ad's id.
 */
final class AdBitmapThread extends Thread 
{

	final AdDialog owner;
	
	private final AdInfo ad;

	AdBitmapThread(AdDialog dialog, AdInfo aditem) {
		super();
		owner = dialog;
		ad = aditem;
	}

	public final void run() {
		// For image ads, getContent() holds the image location passed to the loader.
		Bitmap bitmap = owner.bitmapLoader.getBitmap(this.ad.getContent());
		// When the load fails, nothing is cached and nothing is posted, so the page stays blank.
		if(bitmap != null){
			Log.i("GameAdDialog", "Bitmap width ="+bitmap.getWidth());
			Log.i("GameAdDialog", "Bitmap height ="+bitmap.getHeight());
	        // The cache is filled before message 4 is sent, because the handler reads the bitmap
	        // back out of bitmapCache. Each image has its own thread, so the shared reference and
	        // the cache are set under one lock.
	        synchronized (owner.bitmapCache) { owner.lastBitmapRef = new SoftReference<Bitmap>(bitmap); owner.bitmapCache.put(this.ad.getId(), owner.lastBitmapRef); }
	        Message msg = new Message();
	        msg.arg1 = this.ad.getId();
	        msg.what = 4;
	        owner.adHandler.sendMessage(msg);
		}
	}

}
