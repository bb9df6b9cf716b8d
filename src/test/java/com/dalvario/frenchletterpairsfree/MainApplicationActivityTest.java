/*
 * Robolectric tests of the start screen as the launcher opens it: the saved game type, the
 * started-games counter that brings the airplane-mode and rate-us dialogs, the options menu, the
 * more-information dialog and sharing. Robolectric clears preferences between tests, so each test
 * seeds only the keys it needs before calling start(). For store and website addresses,
 * onlyTheWebsiteOpens lets the test choose which one can open.
 */
package com.dalvario.frenchletterpairsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Window;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The start screen's jobs, each through the activity as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationActivityTest {

	/**
	 * The addresses the test expects to be shared or opened; only WEBSITE is made resolvable by
	 * onlyTheWebsiteOpens.
	 */
	private static final String STORE = "http://play.google.com/store/apps/details?id=com.example.frenchletterpairs";
	private static final String WEBSITE = "http://play.google.com/store/search?q=pub:Example Studio";

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// These are the default preferences that the activity reads, so values written here are
		// seen at start.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** A start in a new process: the activity's once-per-process flags are cleared first. */
	private static MainApplicationActivity start() throws Exception {
		// These static flags survive from one test to the next in the same JVM; clearing them
		// makes each start act like a start in a new process.
		for (String flag : new String[] { "performedIncrementCounter", "showedAirplaneMode", "showedRateUsOrShare" }) {
			Field field = MainApplicationActivity.class.getDeclaredField(flag);
			field.setAccessible(true);
			// The target is null because the fields are static.
			field.setBoolean(null, false);
		}
		return Robolectric.buildActivity(MainApplicationActivity.class).setup().get();
	}

	/** Only the website address can be opened by an app on this device. */
	private static void onlyTheWebsiteOpens() {
		// With activity checking on, startActivity throws ActivityNotFoundException for an intent
		// that nothing resolves, which sends startActionViewIntent to its website fallback.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only an ACTION_VIEW intent for WEBSITE resolves; any other address still fails.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE)), browser);
	}

	@Test
	public void pickingATypeSavesItAndOpensTheSelectGameScreenWithIt() throws Exception {
		MainApplicationActivity activity = start();
		int[] buttons = { R.id.lettersbutton, R.id.digitsbutton, R.id.colorsbutton };
		GameType[] types = { GameType.LettersFrench, GameType.DigitsFrench, GameType.ColorsFrench };
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// Each click is expected to save the type's name and to start the select-game screen
			// with the same name as an extra.
			assertEquals(types[i].name(), prefs.getString(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, null));
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainSelectGameActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(types[i].name(), next.getStringExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME));
		}
	}

	@Test
	public void theSavedTypeIsRestoredWithoutOpeningAScreen() throws Exception {
		prefs.edit().putString(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, GameType.DigitsFrench.name()).commit();
		MainApplicationActivity activity = start();
		assertTrue(activity.findViewById(R.id.digitsbutton).isSelected());
		assertFalse(activity.findViewById(R.id.lettersbutton).isSelected());
		// Restoring a saved type is expected to select its button without starting another
		// activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void theAirplaneModeDialogShowsAtTheFifthStartOnlyInAirplaneMode() throws Exception {
		// Four recorded starts make this start the fifth; without airplane mode, no dialog is
		// expected.
		prefs.edit().putInt(MainApplicationActivity.NUMBER_OF_STARTED_GAMES, 4).commit();
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// The counter is set back to 4 so the second start is again the fifth, now with airplane
		// mode on.
		prefs.edit().putInt(MainApplicationActivity.NUMBER_OF_STARTED_GAMES, 4).commit();
		ShadowSettings.setAirplaneMode(true);
		MainApplicationActivity activity = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.airplane_mode_found), shadowOf(dialog).getTitle());
	}

	@Test
	public void theRateUsDialogShowsAtTheTenthStartAndOpensTheStore() throws Exception {
		// Nine recorded starts make this start the tenth.
		prefs.edit().putInt(MainApplicationActivity.NUMBER_OF_STARTED_GAMES, 9).commit();
		MainApplicationActivity activity = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.rate_us_message), shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog button's click is delivered through a posted message, so the looper is idled
		// before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

		onlyTheWebsiteOpens();
		// Once only the website resolves, rating is expected to fall back to it.
		activity.goToRateInMarket();
		assertEquals(WEBSITE, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void theMenuOffersMoreInformationAndTheFullVersion() throws Exception {
		MainApplicationActivity activity = start();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_more_information));
		assertTrue(ShadowDialog.getLatestDialog() instanceof MoreInformationDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		activity.onOptionsItemSelected(menu.findItem(R.id.menu_full_version));
		// Activity checking is off by default, so the full-version address starts without a
		// resolving app.
		assertEquals("market://details?id=com.example.frenchletterpairs",
				shadowOf(activity).getNextStartedActivity().getDataString());
		onlyTheWebsiteOpens();
		// Now the full-version address does not resolve, so startActionViewIntent catches the
		// failure and opens the website address.
		activity.onOptionsItemSelected(menu.findItem(R.id.menu_full_version));
		assertEquals(WEBSITE, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void theMoreInformationDialogOpensOurGames() throws Exception {
		MainApplicationActivity activity = start();
		activity.findViewById(R.id.more_information_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MoreInformationDialog);
		// The store button goes through startActionViewIntent with the game target's address for
		// our games.
		dialog.findViewById(R.id.more_information_store_button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Example Studio", intent.getDataString());
		// The dialog's constructor requests the left icon feature before setting its content.
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_LEFT_ICON));
	}

	@Test
	public void theAppIsSharedOnceAMonth() throws Exception {
		MainApplicationActivity activity = start();
		activity.findViewById(R.id.share_button).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Sharing starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(prefs.getBoolean(MainApplicationActivity.USER_ALREADY_SHARED_APPLICATION, false));

		activity.findViewById(R.id.share_button).performClick();
		// A second share in the same month is expected to start nothing and show a toast instead.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(activity.getString(R.string.already_published), ShadowToast.getTextOfLatestToast());

		// The last share is moved to the same month a year earlier; since sharing opens again, the
		// rule compares more than the month number.
		Calendar sameMonthLastYear = Calendar.getInstance();
		sameMonthLastYear.add(Calendar.YEAR, -1);
		prefs.edit().putLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME,
				sameMonthLastYear.getTimeInMillis()).commit();
		activity.findViewById(R.id.share_button).performClick();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
	}
}
