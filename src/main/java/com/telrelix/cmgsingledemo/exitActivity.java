/*
 * Builds a black confirmation panel at run time and adds it directly to the activity's
 * WindowManager, spanning the full width and two thirds of the display height. The panel has a
 * prompt, a phone-number field, a comment field and two image buttons loaded from assets. The yes
 * button removes the panel and ends the process with System.exit, and the no button only removes
 * the panel. All of the work is done in the static showexit, which stores the WindowManager in a
 * static field that both click listeners read; the constructor only calls super.
 */
package com.telrelix.cmgsingledemo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class exitActivity extends RelativeLayout {

	private Context mcontext;
	private static String TAG = "EntryActivity";
	private static WebView webView;
	private static int deviceWidth;
	private static int deviceHeight;
	private static float density;
	private static Activity mActivity = null;
	/**
	 * Set on every showexit call and read by both listeners at click time, so it refers to the
	 * WindowManager of the most recent call.
	 */
	public static WindowManager wm;

	public exitActivity(Context context) {
		super(context);

	}

	public static void showexit(final Activity act) {
		final RelativeLayout rl = new RelativeLayout(act);
		rl.setBackgroundColor(Color.BLACK);
		// Fixed ids drive the RelativeLayout rules: 1 panel, 3 prompt, 7 phone field, 8 comment
		// field, 4 yes button, 5 no button.
		rl.setId(1);
		wm = (WindowManager) act.getSystemService("window");
		// The result of getSystemService is replaced by the activity's own WindowManager, which is
		// the one used for both addView and removeView.
		wm = act.getWindowManager();
		WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
		wmParams.width = WindowManager.LayoutParams.FILL_PARENT;
		// Integer math on the display height in pixels, e.g. 1920 * 2 / 3 = 1280.
		wmParams.height = act.getWindowManager().getDefaultDisplay().getHeight()*2/3;
		// An application-type window attaches to the activity's window, so showexit needs a live
		// activity.
		wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		wmParams.gravity = Gravity.CENTER_HORIZONTAL;
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		TextView exit = new TextView(act);
		exit.setText("是否提交信息？");
		exit.setId(3);
		exit.setTextSize(20);
		// Places the prompt above id 4, the yes button pinned to the bottom left.
		lp1.addRule(RelativeLayout.ABOVE, 4);
		lp1.addRule(RelativeLayout.CENTER_HORIZONTAL,
				RelativeLayout.TRUE);
		rl.addView(exit, lp1);

		RelativeLayout.LayoutParams lp11 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		final EditText phonenumberet = new EditText(act);
		phonenumberet.setId(7);
		phonenumberet.setHint("手机号码");
		phonenumberet.setTextSize(20);
		// With no rules, the phone field sits at the panel's top-left corner.
		rl.addView(phonenumberet, lp11);


		RelativeLayout.LayoutParams lp12 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		final EditText commentsabout = new EditText(act);
		commentsabout.setId(8);
		commentsabout.setHint("评  价");
		commentsabout.setTextSize(20);
		// Stacks the comment field under the phone field, id 7.
		lp12.addRule(RelativeLayout.BELOW,7);
		rl.addView(commentsabout, lp12);

		ImageButton yesButton = new ImageButton(act);
		try {
			// If the asset is missing, only the stack trace is printed, and the button is still
			// added without its image.
			InputStream in = act.getAssets().open("OpeningAnimation/g_yes.png");
			yesButton.setBackgroundDrawable(Drawable.createFromStream(in, ""));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		yesButton.setId(4);
		// OnClickListener resolves to View.OnClickListener, which RelativeLayout inherits as a
		// nested type.
		yesButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Clears the children and detaches the panel from the window, then terminates the
				// whole process.
				rl.removeAllViewsInLayout();
				wm.removeView(rl);
				 System.exit(0);
			}

		});
		RelativeLayout.LayoutParams yesParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// RelativeLayout treats any non-zero value for a boolean rule as true, so 1 works like
		// RelativeLayout.TRUE.
		yesParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
		yesParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
		rl.addView(yesButton, yesParams);

		ImageButton noButton = new ImageButton(act);
		try {
			InputStream in = act.getAssets().open("OpeningAnimation/g_no.png");
			noButton.setBackgroundDrawable(Drawable.createFromStream(in, ""));
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		noButton.setId(5);
		noButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Only detaches the panel; the activity keeps running.
				rl.removeAllViewsInLayout();
				wm.removeView(rl);
			}
		});
		RelativeLayout.LayoutParams noParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		noParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
		noParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
		rl.addView(noButton, noParams);
		// Shows the panel as a separate window over the activity.
		wm.addView(rl, wmParams);
	}
}
