// Stand-in for the Linktech SMS billing SDK's payment screen (com.linktech.linksmspayment.LinkSMSMainActivity).
// It bills nothing: it finishes at once with the int extra "result" 1 (failed), unless a test has
// set testPaid, then 0 (paid).
package com.linktech.linksmspayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LinkSMSMainActivity extends Activity {
	/** Set only by a test, to make payments answer paid. */
	public static boolean testPaid = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("result", testPaid ? 0 : 1));
		finish();
	}
}
