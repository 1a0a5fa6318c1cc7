/*
 * Robolectric test of exitActivity.showexit. The call must add one view to the activity's window
 * manager: a RelativeLayout holding a question title, two text inputs and two image buttons with
 * backgrounds. Tapping the no button must remove it again.
 */
package com.telrelix.cmgsingledemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

	@Test
	public void showexitAddsTheOverlayAndNoRemovesIt() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(act.getWindowManager());
		// The count is taken first because the window may already hold views; the overlay is then
		// found at index before.
		int before = wm.getViews().size();

		exitActivity.showexit(act);

		assertEquals(before + 1, wm.getViews().size());
		RelativeLayout rl = (RelativeLayout) wm.getViews().get(before);
		assertEquals("是否提交信息？", ((TextView) rl.findViewById(3)).getText().toString());
		assertTrue(rl.findViewById(7) instanceof EditText);
		assertTrue(rl.findViewById(8) instanceof EditText);
		ImageButton yes = (ImageButton) rl.findViewById(4);
		ImageButton no = (ImageButton) rl.findViewById(5);
		assertNotNull(yes.getBackground());
		assertNotNull(no.getBackground());

		// The count must drop back to before, which shows the overlay was removed from the window
		// and not just hidden.
		no.performClick();
		assertEquals(before, wm.getViews().size());
	}
}
