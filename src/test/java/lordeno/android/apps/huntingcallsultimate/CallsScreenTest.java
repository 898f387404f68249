/*
 * Drives the calls screen under Robolectric and checks what a user would see and hear: header
 * images, list rows with their durations, which row is highlighted while its sound plays,
 * analytics and ad logging, back handling, the locale override, density conversion and fragment
 * visibility. Media is faked through ShadowMediaPlayer. Before each test a provider reports every
 * sound as 65 s long unless its raw resource id is in fBrokenSounds, and a create listener records
 * each player so lastPlayer() returns the newest one. The provider reads fBrokenSounds each time
 * it is asked, so a test that changes the list mid-way changes the next answer. Helpers open the
 * activity for a group id, tap rows through the ListView and rebuild rows from the adapter.
 */
package lordeno.android.apps.huntingcallsultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallSound;
import lordeno.android.apps.huntingcallsultimate.Data.Calls.HuntingCallsManager;

@RunWith(RobolectricTestRunner.class)
public class CallsScreenTest {

	/** Sound resource ids the phone can't prepare; every other sound is 65 s long. */
	private final List<Integer> fBrokenSounds = new ArrayList<>();
	/**
	 * Every MediaPlayer created during the test, in creation order.
	 */
	private final List<MediaPlayer> fPlayers = new ArrayList<>();

	@Before
	public void givePhoneMedia() {
		String prefix = "android.resource://" + BuildConfig.APPLICATION_ID + "/";
		// A null MediaInfo makes the shadow fail to prepare that source. Only sources given as the
		// android.resource URI of a listed raw id count as broken. Every other source gets 65 000
		// ms of duration and a preparation delay of 0.
		ShadowMediaPlayer.setMediaInfoProvider(source -> fBrokenSounds.stream()
				.anyMatch(id -> source.equals(DataSource.toDataSource(prefix + id))) ? null : new MediaInfo(65_000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> fPlayers.add(player));
	}

	@After
	public void clearLocale() {
		// The field is static, so without this reset the locale test's value would carry into
		// later tests.
		DynamicActivity.fLocaleOvveride = "";
	}

	private static ActivityController<Activity_Calls> open(int groupId) {
		Intent intent = new Intent().putExtra("groupId", groupId);
		// setup() runs create through resume, and idling the main looper afterwards runs work
		// posted during those callbacks before any assertion.
		ActivityController<Activity_Calls> controller = Robolectric.buildActivity(Activity_Calls.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static ListView list(Activity_Calls calls) {
		return calls.findViewById(R.id.list_frag);
	}

	/** Scrolls the row into view and taps it, as a user would. */
	private static void tap(Activity_Calls calls, int position) {
		ListView list = list(calls);
		// setSelection scrolls the row into the visible range, and the idle lets layout give it a
		// child view.
		list.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts from the first visible row: position 6 with row 2 first on screen uses
		// child 4. The position is also passed as the item id.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
	}

	private static View row(Activity_Calls calls, int position) {
		ListView list = list(calls);
		// Rebuilds the row from the adapter, so it reflects current adapter state even for rows
		// off screen.
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static boolean highlighted(Activity_Calls calls, int position) {
		// Expects each row background to be a ColorDrawable; a match with the highlight colour
		// means the row is marked as playing.
		ColorDrawable background = (ColorDrawable) row(calls, position).getBackground();
		return background.getColor() == Color.parseColor("#FF3494C5");
	}

	private MediaPlayer lastPlayer() {
		return fPlayers.get(fPlayers.size() - 1);
	}

	private static ShadowMediaPlayer.State state(MediaPlayer player) {
		return shadowOf(player).getState();
	}

	@Test
	public void showsIconTitleRowsAnalyticsAndBanner() {
		// White-tailed deer: row 1 is the doe grunt, row 7 the repeatable sparring.
		fBrokenSounds.add(R.raw.call_whitetail_doe_bleat);
		// The bleat is marked unpreparable before opening, so its row shows --:-- instead of a
		// time.
		Activity_Calls calls = open(201).get();

		ImageView icon = calls.findViewById(R.id.calls_activity_title_image_view_icon);
		// The icon width is 64 dp times SCREEN_DENSITY, truncated to int; at density 1 that is 64
		// px.
		assertEquals((int) (64 * DynamicActivity.SCREEN_DENSITY), ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
		ImageView title = calls.findViewById(R.id.calls_activity_title_image_view);
		assertNotNull(((BitmapDrawable) title.getDrawable()).getBitmap());

		assertEquals(8, list(calls).getAdapter().getCount());
		assertEquals("Doe grunt", text(row(calls, 1), R.id.calls_activity_listview_item_name));
		// 65 000 ms from the provider is 1 min 5 s, shown as 01:05.
		assertEquals("01:05", text(row(calls, 1), R.id.calls_activity_listview_item_duration));
		assertEquals("--:--", text(row(calls, 2), R.id.calls_activity_listview_item_duration));
		assertEquals("auto repeat", text(row(calls, 7), R.id.calls_activity_listview_item_duration));

		// get(0) expects the opening event to be the first analytics line. The analytics logger
		// writes the event name followed by key=value pairs.
		assertEquals("eventCallsOpened animal=white_tailed_deer", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
		// Exactly one banner request is logged, so the screen loads its banner once.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
	}

	@Test
	public void tapsPlayStopAndSwitchCalls() {
		// Predator: row 0 repeats, row 6 doesn't.
		Activity_Calls calls = open(100).get();
		tap(calls, 0);
		MediaPlayer first = lastPlayer();
		assertTrue(first.isPlaying());
		// Row 0 of the predator group repeats, so its player loops.
		assertTrue(first.isLooping());
		assertTrue(highlighted(calls, 0));

		tap(calls, 6);
		MediaPlayer second = lastPlayer();
		// Tapping another row releases the first player (state END). The second then plays once
		// without looping, and the highlight moves to its row.
		assertEquals(ShadowMediaPlayer.State.END, state(first));
		assertTrue(second.isPlaying());
		assertFalse(second.isLooping());
		assertFalse(highlighted(calls, 0));
		assertTrue(highlighted(calls, 6));

		// Tapping the playing row again stops and releases it and clears the highlight.
		tap(calls, 6);
		assertEquals(ShadowMediaPlayer.State.END, state(second));
		assertFalse(highlighted(calls, 6));
	}

	@Test
	public void endedOrUnpreparedCallClearsHighlight() {
		fBrokenSounds.add(R.raw.call_predator_chicken);
		Activity_Calls calls = open(100).get();
		tap(calls, 6);
		MediaPlayer player = lastPlayer();
		// Idling 66 s runs past the 65 s sound so completion fires, after which the player is
		// released and the row unhighlighted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(66));
		assertEquals(ShadowMediaPlayer.State.END, state(player));
		assertFalse(highlighted(calls, 6));

		tap(calls, 4);
		// The chicken sound cannot be prepared, so its row must not stay highlighted after the
		// tap.
		assertFalse(highlighted(calls, 4));
	}

	@Test
	public void backFinishesAndReleasesThePlayer() {
		ActivityController<Activity_Calls> controller = open(300);
		tap(controller.get(), 0);

		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
		// The lifecycle is then driven through pause, stop and destroy, and the player must be
		// released by the end.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, state(lastPlayer()));
	}

	@Test
	public void interstitialIsShownOnceFromTheThirdOpening() throws Exception {
		// Both values are private statics on Activity_Calls. They are reset by reflection so the
		// count starts at zero whatever earlier tests did.
		setStatic("fCallsActivityTimesOpened", 0);
		setStatic("fInterstitialAdShowed", false);
		List<Long> shownAfter = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			open(600);
			shownAfter.add(ShadowLog.getLogsForTag("InterstitialAd").stream()
					.filter(log -> log.msg.startsWith("show")).count());
		}
		// Counts are cumulative: no show on the first two openings, one on the third, none added
		// on the fourth.
		assertEquals(List.of(0L, 0L, 1L, 1L), shownAfter);
	}

	private static void setStatic(String name, Object value) throws Exception {
		// getDeclaredField finds private fields of this class only. setAccessible allows the
		// write, and the null target is accepted because the field is static.
		Field field = Activity_Calls.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@Test
	public void localeOverrideAppliesToLaterActivities() {
		// The override is set before opening so it is in place when the activity is created.
		DynamicActivity.fLocaleOvveride = "de";
		Activity_Calls calls = open(801).get();
		assertEquals("de", calls.getResources().getConfiguration().getLocales().get(0).getLanguage());
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void convertsWithScreenDensity() {
		Activity_Calls calls = open(402).get();
		// xxhdpi is density 3, so 10 dp is 30 px and 30 px is 10 dp.
		assertEquals(30f, calls.ConvertDpToPixel(10f), 0.001f);
		assertEquals(10f, calls.ConvertPixelsToDp(30f), 0.001f);
	}

	@Test
	public void listFragmentHidesAndShows() {
		Activity_Calls calls = open(502).get();
		Activity_Calls_Fragment_List fragment =
				(Activity_Calls_Fragment_List) calls.getFragmentManager().findFragmentById(R.id.list_frag);

		// Hiding uses GONE rather than INVISIBLE.
		fragment.MakeFragmentVisible(false);
		assertEquals(View.GONE, fragment.getView().getVisibility());
		fragment.MakeFragmentVisible(true);
		assertEquals(View.VISIBLE, fragment.getView().getVisibility());
	}

	@Test
	public void durationIsMinutesAndSecondsAndFailureIsRetried() {
		// The same sound object is asked twice. A failed preparation yields --:--. After the
		// broken list is cleared, the next call prepares again and yields 01:05, so the failure is
		// not kept.
		HuntingCallSound sound = HuntingCallsManager.getHuntingCallsGroupById(203).getHuntingCallSounds().get(0);
		fBrokenSounds.add(sound.getSoundResourceId());
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("--:--", sound.getSoundDurationInAppropriateString(context));
		fBrokenSounds.clear();
		assertEquals("01:05", sound.getSoundDurationInAppropriateString(context));
	}
}
