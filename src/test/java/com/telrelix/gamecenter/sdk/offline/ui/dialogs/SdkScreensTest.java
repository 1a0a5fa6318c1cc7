/*
 * Robolectric tests of the offline game-centre SDK's screens and background work: activity ads,
 * energy rewards, OfflineService dialogs, reminder alarms and notices, and the floating icon.
 * Before each test GameCenterServer is reset and SdkAPI is initialised on a fresh activity. Work
 * finished off the main thread is waited for with await, which polls a condition while draining
 * the main looper. views and text walk a dialog's view tree to find buttons and read every label,
 * and requests sent to the server are read back from GameCenterServer.received.
 */
package com.telrelix.gamecenter.sdk.offline.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telrelix.gamecenter.sdk.offline.MessageDispatcher;
import com.telrelix.gamecenter.sdk.offline.api.SdkAPI;
import com.telrelix.gamecenter.sdk.offline.config.Constants;
import com.telrelix.gamecenter.sdk.offline.models.EnergyInfo;
import com.telrelix.gamecenter.sdk.offline.models.GameInfo;
import com.telrelix.gamecenter.sdk.offline.models.PushMessage;
import com.telrelix.gamecenter.sdk.offline.receiver.AlarmReceiver;
import com.telrelix.gamecenter.sdk.offline.receiver.PackageStatusReceiver;
import com.telrelix.gamecenter.sdk.offline.service.MessageActivity;
import com.telrelix.gamecenter.sdk.offline.service.NotifyService;
import com.telrelix.gamecenter.sdk.offline.service.OfflineService;
import com.telrelix.gamecenter.sdk.offline.ui.NotificationActivity;
import com.telrelix.gamecenter.sdk.offline.ui.dialog.invite.InviteDialog;
import com.telrelix.gamecenter.sdk.offline.ui.listeners.CommitListener;
import com.telrelix.gamecenter.sdk.offline.ui.widgets.FloatView;
import com.telrelix.gamecenter.server.GameCenterServer;
import com.velbeno.popstar.NewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {

	/**
	 * Host activity handed to the SDK; rebuilt before every test.
	 */
	Activity game;

	@Before
	public void signIn() {
		// Reset first, so requests recorded by an earlier test are not seen by this one.
		GameCenterServer.reset();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		SdkAPI.initAPI(game, 224);
	}

	/** Runs the main looper until the background work the job started has answered. */
	static void await(BooleanSupplier done) throws Exception {
		// Up to 500 rounds of 10 ms give a condition about 5 seconds. Idling after each sleep lets
		// callbacks posted from background threads run on the main looper.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The final check is an assertion, so a timeout fails the test and does not pass silently.
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Depth-first, pre-order collection of every view under v, v included, that is an instance of
	 * type. Results are appended to found, so several calls can fill one list.
	 */
	static void views(View v, Class<?> type, List<View> found) {
		if (type.isInstance(v)) {
			found.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				views(((ViewGroup) v).getChildAt(i), type, found);
			}
		}
	}

	/**
	 * Joins the text of every TextView under root with a '|' after each. That lets contains checks
	 * match any one label regardless of order or layout; buttons and edit texts count too, being
	 * TextViews.
	 */
	static String text(View root) {
		List<View> texts = new ArrayList<View>();
		views(root, TextView.class, texts);
		StringBuilder all = new StringBuilder();
		for (View t : texts) {
			all.append(((TextView) t).getText()).append('|');
		}
		return all.toString();
	}

	@Test
	public void activityCentreSendsItsRecordAndShowsTheServersAds() throws Exception {
		// showMsg(21) must send an activity request to the server and show an AdDialog.
		Robolectric.buildActivity(NewActivity.class).setup().get().showMsg(21);
		String sent = null;
		// The loop keeps the last request whose first element is activity. If none matched, sent
		// stays null and the contains call throws.
		for (String[] request : GameCenterServer.received) {
			sent = "activity".equals(request[0]) ? request[1] : sent;
		}
		assertTrue(sent.contains("\"linkType\":\"normal\""));
		// The ad dialog is the latest dialog shown; its adapter is awaited, since background work
		// fills it in.
		final AdDialog ads = (AdDialog) ShadowDialog.getLatestDialog();
		await(() -> ads.adPager.getAdapter() != null);
		assertEquals(3, ads.adPager.getAdapter().getCount());
		// Of the three pages, the first is text inside a ScrollView and the other two are images.
		// The first image's drawable arrives later, so it is awaited too.
		assertTrue(ads.adImageViews.get(0) instanceof ScrollView);
		assertTrue(text((View) ads.adImageViews.get(0)).contains("每日排行榜前十名可获得钻石奖励。"));
		assertTrue(ads.adImageViews.get(1) instanceof ImageView && ads.adImageViews.get(2) instanceof ImageView);
		await(() -> ((ImageView) ads.adImageViews.get(1)).getDrawable() != null);
		// One indicator child per page.
		assertEquals(3, ads.indicatorLayout.getChildCount());
		// Closing must both dismiss the dialog and shut down its scheduler.
		ads.closeButton.performClick();
		assertFalse(ads.isShowing());
		assertTrue(ads.scheduler.isShutdown());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void energyRewardCommitsInstalledAndNewlyAddedGames() throws Exception {
		// One slot per dialog: 0 for the game installed up front, 1 for the one installed later.
		// Each slot holds the commit listener's message or failed, and stays null until the commit
		// answers.
		final String[] result = new String[2];
		// Game 301 with 5 energy; its name and amount must both appear in the dialog's text.
		EnergyDialog installed = energyDialog(301, "宝石消消乐", "com.telrelix.gem", 5, result, 0);
		assertTrue(text(installed.getWindow().getDecorView()).contains("宝石消消乐"));
		assertTrue(text(installed.getWindow().getDecorView()).contains("5"));
		// sizes in dp, at density 2: the cancel button's 3 dp padding, the energy text's 24 dp
		List<View> found = new ArrayList<View>();
		views(installed.getWindow().getDecorView(), ImageButton.class, found);
		// found.get(0) is the first ImageButton in tree order, the cancel button: 3 dp × 2 = 6 px.
		assertEquals(6, found.get(0).getPaddingTop());
		views(installed.getWindow().getDecorView(), TextView.class, found);
		// The instanceof guard is needed because found still holds the ImageButtons from the first
		// walk; 24 dp × 2 = 48 px.
		assertTrue(found.stream().anyMatch(v -> v instanceof TextView && ((TextView) v).getTextSize() == 48f));
		// The package is installed before confirming, so this dialog takes the installed path.
		install("com.telrelix.gem");
		confirm(installed);
		// The commit answers off the main thread; its message and the toast both name the reward.
		await(() -> result[0] != null);
		assertEquals("获得体力5", result[0]);
		assertEquals("恭喜！《宝石消消乐》的体力奖励已到账。", ShadowToast.getTextOfLatestToast());

		// not installed: confirm opens its download and the install event commits it
		EnergyDialog pending = energyDialog(302, "水果连连看", "com.telrelix.fruit", 10, result, 1);
		confirm(pending);
		// Every dialog built by energyDialog uses this URL, and it is opened as the next started
		// activity while slot 1 stays empty.
		assertEquals("http://gamecenter.invalid/fruit.apk", shadowOf(game.getApplication()).getNextStartedActivity().getDataString());
		assertNull(result[1]);
		// Installing in the package manager alone does not commit; the receiver call below
		// delivers the added broadcast.
		install("com.telrelix.fruit");
		// as the system delivers it to the manifest receiver (Robolectric matches by action only)
		new PackageStatusReceiver().onReceive(game, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.telrelix.fruit")));
		// The broadcast path commits slot 1 with the 10 energy.
		await(() -> result[1] != null);
		assertEquals("获得体力10", result[1]);
	}

	/**
	 * Builds and shows an EnergyDialog for one game whose commit result lands in result[slot]. The
	 * same array is shared across dialogs so each keeps its own slot.
	 */
	EnergyDialog energyDialog(int id, String name, String pkg, int energy, final String[] result, final int slot) {
		EnergyInfo info = new EnergyInfo();
		info.game = new GameInfo();
		info.game.id = id;
		info.game.name = name;
		info.game.packageName = pkg;
		info.game.downloadUrl = "http://gamecenter.invalid/fruit.apk";
		info.energy = energy;
		EnergyDialog dialog = new EnergyDialog(game, info, new CommitListener() {
			public void onCommitSuccess(String message) {
				result[slot] = message;
			}

			public void onCommitFailed() {
				result[slot] = "failed";
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * Registers pkg with the shadow package manager, so later installed checks find it.
	 */
	void install(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(game.getPackageManager()).installPackage(info);
	}

	/**
	 * Clicks the second ImageButton in tree order; the first is the cancel button whose padding is
	 * checked above.
	 */
	static void confirm(EnergyDialog dialog) {
		List<View> buttons = new ArrayList<View>();
		views(dialog.getWindow().getDecorView(), ImageButton.class, buttons);
		buttons.get(1).performClick();
	}

	@Test
	public void offlineServiceShowsUpdateInviteAndShareDialogs() throws Exception {
		// Forcing the installed versionCode to 0 makes the server's version count as newer, so the
		// type 1 job raises the update dialog.
		shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).versionCode = 0;
		// The type extra picks the job here: 1 update check, 2 queued invite, 4 share.
		Robolectric.buildService(OfflineService.class, new Intent().putExtra("type", 1)).create().startCommand(0, 1);
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("修复了已知问题"));

		// a queued invite: its card is fetched from the server first
		Constants.savePath = null;
		// A type 101 message for app 301 is queued before the service starts, so the type 2 job
		// finds it.
		PushMessage invite = new PushMessage();
		invite.type = 101;
		invite.appId = 301;
		MessageDispatcher.pushMessage(invite);
		Robolectric.buildService(OfflineService.class, new Intent().putExtra("type", 2)).create().startCommand(0, 2);
		// The invite dialog appears only after its card fetch answers, so it is awaited.
		await(() -> ShadowDialog.getLatestDialog() instanceof InviteDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// the same start also queued the server's next invite
		await(() -> !MessageDispatcher.pendingMessages.isEmpty());
		// pendingMessages is static, so the server's next invite is cleared to keep it out of
		// later steps and tests.
		MessageDispatcher.pendingMessages.clear();

		// Type 4 builds the share dialog at once from the title and msg extras, so no await is
		// needed.
		Robolectric.buildService(OfflineService.class, new Intent().putExtra("type", 4)
				.putExtra("title", "新纪录").putExtra("msg", "你得了9000分").putExtra("score", 9000)).create().startCommand(0, 3);
		AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("新纪录", shadowOf(share).getTitle().toString());
		assertEquals("你得了9000分", shadowOf(share).getMessage().toString());
		assertEquals("分享", share.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void remindersAndNotices() throws Exception {
		// 3 × 24 × 3600 × 1000 + 3600 × 1000 = 262,800,000 ms back, an hour past the three-day
		// mark.
		long threeDaysAgo = System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 3600 * 1000L;
		// First login and last time are both set to that moment and is_first_login is false, so
		// the service sees a returning player last seen then.
		game.getSharedPreferences("configs", Context.MODE_PRIVATE).edit().putLong("first_login_time", threeDaysAgo)
				.putLong("last_time", threeDaysAgo).putBoolean("is_first_login", false).commit();
		final NotificationManager nm = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
		Robolectric.buildService(NotifyService.class).create().startCommand(0, 1);
		final ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getApplication().getSystemService(Context.ALARM_SERVICE));
		// the next check comes 4 days later
		await(() -> alarms.getScheduledAlarms().stream().anyMatch(a -> a.getIntervalMs() == 4 * 24 * 3600 * 1000L));
		// Notification 1012 is the reminder for that absence; only a non-empty title is checked.
		assertTrue(shadowOf(shadowOf(nm).getNotification(1012)).getContentTitle().length() > 0);
		// today's server notices (501 at 20:00, 502 at 22:30): each one due is armed, and of those
		// to come the nearest
		Calendar eight = Calendar.getInstance();
		// eight is today at 20:00 with the current seconds kept. Before then nothing is due and
		// 501 is the nearest, giving [501]. From 20:00 on, 501 is due and 502 either comes next or
		// is due too, giving [501, 502].
		eight.set(Calendar.HOUR_OF_DAY, 20);
		eight.set(Calendar.MINUTE, 0);
		final String expected = System.currentTimeMillis() < eight.getTimeInMillis() ? "[501]" : "[501, 502]";
		// Collects the id extras of the scheduled show_notice alarms, sorted, as a list string
		// such as [501, 502]; the 4-day check and any other alarms are filtered out.
		await(() -> expected.equals(alarms.getScheduledAlarms().stream()
				.map(a -> shadowOf(a.operation).getSavedIntent())
				.filter(i -> "com.sdk.show_notice".equals(i.getAction()))
				.map(i -> i.getIntExtra("id", 0)).sorted().collect(Collectors.toList()).toString()));

		// a stored notice is posted once, and its tap opens NotificationActivity, which starts the game
		Intent notice = new Intent("com.sdk.show_notice").putExtra("id", 501).putExtra("title", "周末活动")
				.putExtra("content", "今晚PK积分翻倍！").putExtra("type", 0).putExtra("data", game.getPackageName());
		// Delivering the stored notice posts notification 501 with its title and ticker text.
		new AlarmReceiver().onReceive(game, notice);
		Notification posted = shadowOf(nm).getNotification(501);
		assertEquals("周末活动", shadowOf(posted).getContentTitle().toString());
		assertEquals("今晚PK积分翻倍！", posted.tickerText.toString());
		// After cancelAll, a second delivery of the same notice must post nothing, so a notice is
		// shown only once.
		nm.cancelAll();
		new AlarmReceiver().onReceive(game, notice);
		assertNull(shadowOf(nm).getNotification(501));
		// a later notice keeps its own tap
		new AlarmReceiver().onReceive(game, new Intent("com.sdk.show_notice").putExtra("id", 502).putExtra("type", 1));
		// posted was captured before 502 arrived, and its pending intent must still carry id 501.
		Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
		assertEquals(501, tap.getIntExtra("id", 0));
		assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
		// NotificationActivity finishes during create and launches the package named in data, here
		// the game's own.
		NotificationActivity opened = Robolectric.buildActivity(NotificationActivity.class, tap).create().get();
		assertTrue(opened.isFinishing());
		assertEquals(game.getPackageName(), shadowOf(opened).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void messageActivityShowsTheFloatingIconAndFinishes() {
		// MessageActivity does its work during create: it adds a FloatView to the application's
		// window manager and finishes.
		MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).create().get();
		assertTrue(activity.isFinishing());
		WindowManager wm = (WindowManager) activity.getApplication().getSystemService(Context.WINDOW_SERVICE);
		// The FloatView must be the last view added, and it must have a background set.
		List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
		assertTrue(shown.get(shown.size() - 1) instanceof FloatView);
		assertNotNull(shown.get(shown.size() - 1).getBackground());
	}
}
