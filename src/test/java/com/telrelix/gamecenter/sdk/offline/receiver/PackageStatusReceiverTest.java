/*
 * Checks that PackageStatusReceiver forwards package added and removed broadcasts to handlers
 * registered with addReceiver. Added arrives as message 12001 and removed as 12002, each carrying
 * the package name. A package URI with no name is ignored.
 */
package com.telrelix.gamecenter.sdk.offline.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageStatusReceiverTest {

	@Test
	public void packageBroadcastsReachRegisteredHandlers() {
		final List<Message> got = new ArrayList<Message>();
		PackageStatusReceiver.addReceiver(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Message.obtain copies the message, because the looper recycles the original once
				// handleMessage returns.
				got.add(Message.obtain(msg));
			}
		});
		send(Intent.ACTION_PACKAGE_ADDED, "package:com.example.app");
		send(Intent.ACTION_PACKAGE_REMOVED, "package:com.example.app");
		// An empty package name must produce no message, so only two arrive.
		send(Intent.ACTION_PACKAGE_ADDED, "package:");

		assertEquals(2, got.size());
		assertEquals(12001, got.get(0).what);
		assertEquals("com.example.app", got.get(0).obj);
		assertEquals(12002, got.get(1).what);
		assertEquals("com.example.app", got.get(1).obj);
	}

	// Robolectric registers manifest receivers by action alone, so an intent with data is handed to
	// the receiver as the system would.
	private static void send(String action, String data) {
		new PackageStatusReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(action, Uri.parse(data)));
		// Idling the main looper runs the handler's queued messages before the assertions read
		// got.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
