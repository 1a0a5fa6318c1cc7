/*
 * Starts a blinking floating message badge and closes itself at once. onCreate keeps an optional
 * jsonData extra and builds an AnimationDrawable that alternates two classpath images. It puts
 * that drawable on a FloatView, adds the view through FloatWindowManager with a click listener
 * bound to this activity, and then calls finish. The float view goes to the window manager, not to
 * an activity layout.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.telrelix.gamecenter.sdk.offline.FloatWindowManager;
import com.telrelix.gamecenter.sdk.offline.ui.widgets.FloatView;
import com.telrelix.gamecenter.sdk.offline.util.ScreenUtil;

import java.io.IOException;
import java.io.InputStream;

public class MessageActivity extends Activity {
	
	public static int messageCount = 0;
	public static boolean shown = false;
	
	FloatView popup;
	String jsonData = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		if(b!=null){
			if(b.containsKey("jsonData")){
				jsonData = b.getString("jsonData");
			}
		}
        
		// The images are read as classpath resources, not through AssetManager. Both streams are
		// closed once the drawables are decoded.
		InputStream hasMsgInput=getClass().getResourceAsStream("/assets/pic/has_msg.png");
		InputStream noMsgInput=getClass().getResourceAsStream("/assets/pic/no_msg.png");
		BitmapDrawable hasMsgDrawable =  (BitmapDrawable) Drawable.createFromStream(hasMsgInput, null);
		BitmapDrawable noMsgDrawable =  (BitmapDrawable) Drawable.createFromStream(noMsgInput, null);
		try {
			hasMsgInput.close();
			noMsgInput.close();
		} catch (IOException e) {
		}
		
		//设置缩放
		hasMsgDrawable.setTargetDensity(ScreenUtil.getDensityDpi(getApplicationContext()));
		noMsgDrawable.setTargetDensity(ScreenUtil.getDensityDpi(getApplicationContext()));
		
		AnimationDrawable aniDrawable = new AnimationDrawable(); 
		// Each frame lasts 500 ms, so a full blink cycle takes one second.
		aniDrawable.addFrame(hasMsgDrawable, 500);
		aniDrawable.addFrame(noMsgDrawable, 500);
		
		WindowManager.LayoutParams lp = FloatWindowManager.getInstance(getApplication()).getLayoutParams();
		popup = new FloatView(getApplicationContext(),lp);
        popup.setBackgroundDrawable(aniDrawable);
        FloatWindowManager.getInstance(getApplication()).showView(popup);
        
        popup.setOnClickListener(new FloatViewClickListener(this));
        
        finish();
        
	}

}
