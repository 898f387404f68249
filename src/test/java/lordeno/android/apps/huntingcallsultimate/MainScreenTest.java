/*
 * Launches the main menu as the phone would, then checks its group buttons, ad start-up, touch
 * feedback, the child-group dialog and the options menu. launch() resolves the launcher activity
 * from the manifest and drives it through setup, and every test starts from it. Buttons are driven
 * with raw MotionEvents rather than performClick, so the screen's own touch handling is what gets
 * tested: dimming on press, and action only on a release inside the view. Started activities are
 * read back from the shadow's queue. startedGroupId checks that the target is Activity_Calls and
 * returns the groupId extra, or -1 if it is absent.
 */
package lordeno.android.apps.huntingcallsultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/** Starts the activity that the manifest names as the launcher, as the phone would. */
	private Activity_Main launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws ClassCastException if the launcher component is not an Activity, and
		// the return cast fails if it is not Activity_Main.
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return (Activity_Main) activity;
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are equal and meta state is 0. The event is dispatched straight
		// to the view, not through the window.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static void tap(View view) {
		// (5, 5) lies inside any laid-out button, so the release counts as inside it.
		touch(view, MotionEvent.ACTION_DOWN, 5, 5);
		touch(view, MotionEvent.ACTION_UP, 5, 5);
	}

	private static int startedGroupId(Activity activity) {
		// getNextStartedActivity removes the intent from the queue, so each call sees the next
		// started activity.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Activity_Calls.class.getName(), started.getComponent().getClassName());
		return started.getIntExtra("groupId", -1);
	}

	@Test
	public void startShowsMenuImageGroupButtonsAndBanner() throws Exception {
		Activity_Main main = launch();

		assertNotNull(main.findViewById(R.id.App_Bar_ImageView_Menu));
		int[][] buttons = {
				{ R.id.imageViewMainMenuPredator, R.drawable.main_menu_button_predator },
				{ R.id.imageViewMainMenuDeer, R.drawable.main_menu_button_whitetail },
				{ R.id.imageViewMainMenuTurkey, R.drawable.main_menu_button_turkey },
				{ R.id.imageViewMainMenuWaterfowl, R.drawable.main_menu_button_waterfowl },
				{ R.id.imageViewMainMenuUpland, R.drawable.main_menu_button_upland },
				{ R.id.imageViewMainMenuCrow, R.drawable.main_menu_button_crow },
				{ R.id.imageViewMainMenuOtherBirds, R.drawable.main_menu_button_other_birds },
				{ R.id.imageViewMainMenuOtherAnimals, R.drawable.main_menu_button_other_animals } };
		for (int[] button : buttons) {
			ImageView view = main.findViewById(button[0]);
			// getCreatedFromResId ties each button to the drawable resource it was loaded from.
			// The size check relies on setup() having laid out the views.
			assertEquals(button[1], shadowOf(view.getDrawable()).getCreatedFromResId());
			assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
		}
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		// One banner request and one ads initialisation per launch.
		assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
	}

	@Test
	public void tapOnGroupWithoutChildrenOpensItsCalls() throws Exception {
		Activity_Main main = launch();

		tap(main.findViewById(R.id.imageViewMainMenuTurkey));

		// Turkey has no child groups, so the tap starts the calls screen for group 300 directly
		// and shows no dialog.
		assertEquals(300, startedGroupId(main));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void tapOnGroupWithChildrenListsThemAndOpensTheChosenOne() throws Exception {
		Activity_Main main = launch();

		tap(main.findViewById(R.id.imageViewMainMenuDeer));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Deer has child groups, so a dialog lists them and nothing starts until one is picked.
		// Item 2, Moose, opens group 203.
		assertEquals("Deer", shadowOf(dialog).getTitle().toString());
		CharSequence[] items = shadowOf(dialog).getItems();
		assertEquals(3, items.length);
		assertEquals("White-tailed deer", items[0].toString());
		assertEquals("Roe deer", items[1].toString());
		assertEquals("Moose", items[2].toString());
		assertNull(shadowOf(main).getNextStartedActivity());

		shadowOf(dialog).clickOnItem(2);
		assertEquals(203, startedGroupId(main));
	}

	@Test
	public void pressDimsAndReleaseOutsideOrCancelOpensNothing() throws Exception {
		Activity_Main main = launch();
		View crow = main.findViewById(R.id.imageViewMainMenuCrow);
		View predator = main.findViewById(R.id.imageViewMainMenuPredator);

		touch(crow, MotionEvent.ACTION_DOWN, 5, 5);
		touch(predator, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(0.5f, crow.getAlpha(), 0f);
		// A release 10 px past the crow's right edge counts as outside: both pressed buttons
		// return to full alpha and nothing opens.
		touch(crow, MotionEvent.ACTION_UP, crow.getWidth() + 10, 5);
		assertEquals(1f, crow.getAlpha(), 0f);
		assertEquals(1f, predator.getAlpha(), 0f);

		touch(crow, MotionEvent.ACTION_DOWN, 5, 5);
		// A cancel after a press also restores alpha without triggering any action.
		touch(crow, MotionEvent.ACTION_CANCEL, 5, 5);
		assertEquals(1f, crow.getAlpha(), 0f);

		assertNull(shadowOf(main).getNextStartedActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void optionsMenuOpensHelpAndMoreAppsAndExitFinishesAll() throws Exception {
		Activity_Main main = launch();
		main.findViewById(R.id.App_Bar_ImageView_Menu).performClick();
		// The menu is filled by calling onCreateOptionsMenu directly with a RoboMenu before any
		// item is clicked.
		main.onCreateOptionsMenu(new RoboMenu(main));

		assertTrue(shadowOf(main).clickMenuItem(R.id.menuabout));
		Intent help = shadowOf(main).getNextStartedActivity();
		Activity_Help helpScreen = Robolectric.buildActivity(Activity_Help.class, help).setup().get();
		// Expects the first child of the help screen's content root to be the TextView holding the
		// help text.
		TextView text = (TextView) ((ViewGroup) helpScreen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(text.getText().toString().contains("tap it again to stop"));

		assertTrue(shadowOf(main).clickMenuItem(R.id.menumoreapps));
		Intent store = shadowOf(main).getNextStartedActivity();
		// More apps is a VIEW intent on a market search URI.
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:ExamplePublisher", store.getDataString());

		main.ShowHuntingCalls(100);
		Activity_Calls calls = Robolectric.buildActivity(Activity_Calls.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		assertFalse(calls.isFinishing());
		// Exit must finish every open screen, not only main. The help screen and a calls screen
		// started from main are both finishing afterwards.
		assertTrue(shadowOf(main).clickMenuItem(R.id.menuexit));
		assertTrue(main.isFinishing());
		assertTrue(helpScreen.isFinishing());
		assertTrue(calls.isFinishing());
	}
}
