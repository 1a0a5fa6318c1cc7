// Stand-in for China Mobile's game billing SDK (cn.cmgame.billing.api.GameInterface). It bills
// nothing: each doBilling answers cancelled (3) on the main thread, unless a test has set testPaid,
// then paid (1). A non-repeatable billing paid that way counts as activated for getActivateFlag
// while testPaid stays set, so no later test's purchase passes on an earlier test's payment.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class GameInterface {
	/** Set only by a test, to make billings answer paid. */
	public static boolean testPaid = false;
	/** The player's music setting as the SDK keeps it. */
	public static boolean musicEnabled = true;

	private static final Set<String> activated = new HashSet<String>();

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity, String gameName, String providerName, String serviceTel) {
	}

	public static boolean getActivateFlag(String billingIndex) {
		return testPaid && activated.contains(billingIndex);
	}

	public static int getGamePlayerAuthState() {
		return 0;
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void doBilling(Activity activity, boolean useSdkUI, final boolean isRepeated,
			final String billingIndex, String cpParam, final IPayCallback callback) {
		final boolean paid = testPaid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (paid && !isRepeated)
					activated.add(billingIndex);
				callback.onResult(paid ? 1 : 3, billingIndex, null);
			}
		});
	}
}
