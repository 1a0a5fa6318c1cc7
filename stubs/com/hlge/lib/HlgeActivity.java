// Stand-in for the engine com.hlge.lib (not available here): the engine's activity. setConfig loads
// the data store and runs the life-cycle listener at once; once onCreate is over, it shows the splash
// and main forms and starts a frame loop on the main looper (every 16 ms, by the time passed on
// SystemClock.uptimeMillis) that advances Engine.tweenManager and the current form. Touches reach the
// current form in the config's screen space, keys its keyDown. It draws nothing.
package com.hlge.lib;

import java.io.File;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import aurelienribon.tweenengine.TweenManager;

import com.hlge.lib.i.a;
import com.hlge.lib.ui.FormManager;
import com.hlge.lib.util.DataStore;

public class HlgeActivity extends Activity
{
	/** Milliseconds between frames. */
	public static final long FRAME_MS = 16;

	/** The running activity. */
	public static HlgeActivity $this;
	/** Whether the activity is resumed. */
	public static boolean isResume;

	public Class<?> config;
	public Class<?> script;
	public AppLifecycleListener listener;
	/** The config's screen size. */
	public int screenWidth, screenHeight;

	final Handler handler = new Handler(Looper.getMainLooper());
	long lastFrame;
	boolean running;
	final Runnable frame = new Runnable()
	{
		public void run()
		{
			if (!running || $this != HlgeActivity.this)
				return;
			long now = SystemClock.uptimeMillis();
			float delta = (now - lastFrame) / 1000f;
			lastFrame = now;
			Engine.tweenManager.update(delta);
			a form = FormManager.getCurrentForm();
			if (form != null)
				form.update(delta);
			handler.postDelayed(this, FRAME_MS);
		}
	};

	/**
	 * Starts the game with that config class (its CONF_* fields), that script class (called by
	 * FormManager) and that life-cycle listener: loads the data store, runs listener.create() and
	 * load(), and posts the start of the forms and the frame loop. It does not call Activity.onCreate.
	 */
	public void setConfig(Class<?> config, Class<?> script, AppLifecycleListener listener)
	{
		$this = this;
		this.config = config;
		this.script = script;
		this.listener = listener;
		screenWidth = (Integer) configValue("CONF_SCREEN_WIDTH");
		screenHeight = (Integer) configValue("CONF_SCREEN_HEIGHT");
		Engine.tweenManager = new TweenManager();
		DataStore.load(new File(getFilesDir(), (String) configValue("CONF_DATA_FILE")));
		FormManager.init(this, script);
		initializeBannerAd();
		listener.create();
		listener.load();
		handler.post(start);
	}

	/** Shows the splash form, then the main form alone, and starts the frame loop (after onCreate). */
	final Runnable start = new Runnable()
	{
		public void run()
		{
			FormManager.showForm(null, (String) configValue("CONF_SPLASH_FORM_NAME"));
			FormManager.showForm(null, (String) configValue("CONF_MAIN_FORM_NAME"), true);
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MS);
		}
	};

	/** Where a subclass sets up its banner ad; setConfig calls it. */
	protected void initializeBannerAd()
	{
	}

	/** Handles a message sent by sendMessage, on the main thread. */
	public void showMsg(int what)
	{
	}

	/** Calls showMsg(msg.what) on the main thread (from any thread). */
	public void sendMessage(Message msg)
	{
		final int what = msg.what;
		handler.post(new Runnable()
		{
			public void run()
			{
				showMsg(what);
			}
		});
	}

	/** Shows that text in a Toast, on the main thread (from any thread). */
	public static void setMessage(final String text)
	{
		final HlgeActivity activity = $this;
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		a form = FormManager.getCurrentForm();
		if (form == null)
			return super.onTouchEvent(event);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float x = event.getX() * screenWidth / metrics.widthPixels;
		float y = event.getY() * screenHeight / metrics.heightPixels;
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN)
			form.touchDown(x, y);
		else if (action == MotionEvent.ACTION_UP)
			form.touchUp(x, y);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		a form = FormManager.getCurrentForm();
		if (form == null)
			return super.onKeyDown(keyCode, event);
		form.keyDown(keyCode);
		return true;
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		isResume = true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		isResume = false;
		if (listener != null)
			listener.pause();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		running = false;
		handler.removeCallbacks(start);
		handler.removeCallbacks(frame);
		if (listener != null)
			listener.quit();
	}

	Object configValue(String field)
	{
		try
		{
			return config.getField(field).get(null);
		}
		catch (Exception e)
		{
			throw new RuntimeException("config has no " + field, e);
		}
	}
}
