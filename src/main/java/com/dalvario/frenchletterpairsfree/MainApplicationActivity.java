/*
 * Runs the start screen: the user picks letters, digits or colors, the choice is saved in default
 * shared preferences, and the select-game screen opens with the kind's name as an intent extra. On
 * creation it restores the saved kind without navigating, counts app starts, and may show either
 * an airplane-mode notice or a rate-or-share prompt based on that count. Static flags make the
 * counting and each dialog happen at most once per process, even when the activity is recreated. A
 * share button is limited to once per calendar month through a stored timestamp.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

public class MainApplicationActivity extends Activity {
	
	
	/**
	 * The rate-or-share prompt appears when the start count is a multiple of 10, e.g. on starts
	 * 10, 20 and 30.
	 */
	public static final int RATE_US_OR_SHARE_MODULO = 10;
	public static final int RATE_US_MODULO = 30;
	/**
	 * The airplane-mode notice appears on every fifth start, e.g. 5, 10, 15, but only while
	 * airplane mode is on.
	 */
	public static final int AIRPLANE_MODE_MODULO = 5;
	/**
	 * These static flags last as long as the process, so a new instance of this activity neither
	 * counts another start nor shows the same dialog again.
	 */
	private static boolean performedIncrementCounter = false;
	private static boolean showedAirplaneMode = false;
	private static boolean showedRateUsOrShare = false;
	/**
	 * SELECTED_GAME_TYPE_NAME serves both as a preference key and as the intent extra key read by
	 * the select-game screen.
	 */
	public static final String NUMBER_OF_STARTED_GAMES = "number_of_started_games";
	public static final String LAST_SHARE_APPLICATION_TIME = "last_share_application_time";
	public static final String USER_ALREADY_SHARED_APPLICATION = "user_already_shared_application";
	public static final String SELECTED_GAME_TYPE_NAME = "selected_game_type";

	/**
	 * Null until buttonOnClick first runs; selectPreferenceGameType sets it during onCreate.
	 */
	private GameType selectedGameType;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main_application);
		
		// These steps must follow setContentView, because they look up buttons with findViewById.
		setColorsGameTypeButtonBackground(false);
		selectPreferenceGameType();
		// One count feeds both checks. One check needs airplane mode on and the other needs it
		// off, so at most one dialog shows per start; e.g. count 10 with airplane mode on shows
		// only the airplane notice.
		int numberOfStartedGame = incrementNumberOfStartedGames();
		if (checkIfShowAirplaneModeDialog(numberOfStartedGame)) {
			showAirplaneModeDialog();
		}
		if (checkIfShowRateUsOrShareAlertDialog(numberOfStartedGame)) {
			showRateUsOrShareAlertDialog(numberOfStartedGame);
		}
	}

	/**
	 * For each signing certificate of the package, takes a SHA digest of its bytes and logs it
	 * Base64-encoded; any failure is logged and swallowed.
	 */
	private void logAppHashCode() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.dalvario.frenchletterpairsfree",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				// A fresh digest per signature keeps each logged hash separate from the others.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("AA", "Hash key: "
						+ new String(Base64.encode(md.digest(), Base64.DEFAULT)));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AA", "Name not found: " + e.toString());
		} catch (NoSuchAlgorithmException e) {
			Log.e("AA", "No such an algorithm:" + e.toString());
		} catch (Exception e) {
			Log.e("AA", "Exception: " + e.toString());
		}
	}

	/**
	 * Sets both the JVM default locale and the resource configuration, so later resource lookups
	 * resolve strings in the given language.
	 */
	private void changeLocale(String language) {
		Configuration config = getBaseContext().getResources()
				.getConfiguration();

		// sets the selected locale for the resource
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		config.locale = locale;

		// updates the configuration
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
	}

	private void logScreenData() {
		// The mask keeps only the size bits of screenLayout, so it can be compared with the
		// SCREENLAYOUT_SIZE constants.
		int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if (screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			Log.v("AlefPairs", "Large screen");
		} else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
			Log.v("AlefPairs", "Normal screen");
		} else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_SMALL) {
			Log.v("AlefPairs", "Small screen");
		} else if (screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			Log.v("AlefPairs", "Extra Large screen");
		} else {
			Log.v("AlefPairs", "Unknown screen");
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Only high, medium and low densities get their own message; every other dpi value is
		// logged as unknown.
		int density = metrics.densityDpi;
		if (density == DisplayMetrics.DENSITY_HIGH) {
			Log.v("AlefPairs",
					"DENSITY_HIGH... Density is " + String.valueOf(density));
		} else if (density == DisplayMetrics.DENSITY_MEDIUM) {
			Log.v("AlefPairs",
					"DENSITY_MEDIUM... Density is " + String.valueOf(density));
		} else if (density == DisplayMetrics.DENSITY_LOW) {
			Log.v("AlefPairs",
					"DENSITY_LOW... Density is " + String.valueOf(density));
		} else {
			Log.v("AlefPairs",
					"DENSITY_Unknown... Density is " + String.valueOf(density));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main_application, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		(new SymbolsActivitiesMenuSelectionOperator()).onOptionsItemSelected(
				item, this);
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds a rainbow sweep gradient for the colors button. Selection is shown by the border: a
	 * 10-pixel green stroke when selected, a 1-pixel gray one otherwise.
	 */
	private void setColorsGameTypeButtonBackground(boolean isSelected) {
		Resources resources = getResources();
		int[] colorsArray = new int[] { resources.getColor(R.color.red),
				resources.getColor(R.color.yellow),
				resources.getColor(R.color.green),
				resources.getColor(R.color.cyan),
				resources.getColor(R.color.blue),
				resources.getColor(R.color.magenta),
				resources.getColor(R.color.red) };
		GradientDrawable bgShape = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM, colorsArray);
		bgShape.setGradientType(GradientDrawable.SWEEP_GRADIENT);
		bgShape.setGradientRadius(150);
		bgShape.setCornerRadius(3);
		if (isSelected) {
			bgShape.setStroke(10, Color.GREEN);
		} else {
			bgShape.setStroke(1, Color.GRAY);
		}
		Button colorsGameTypeButton = (Button) findViewById(R.id.colorsbutton);
		colorsGameTypeButton.setBackgroundDrawable(bgShape);
	}

	private void selectPreferenceGameType() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		String defaultGameType = GameType.LettersFrench.name();
		// A stored name is read back; if none is stored, the default name of LettersFrench is
		// used.
		String savedGameTypename = prefs.getString(SELECTED_GAME_TYPE_NAME,
				defaultGameType);
		if (savedGameTypename == null) {
			savedGameTypename = defaultGameType;
		}
		GameType selectedGameType = GameType.LettersFrench;
		try {
			// An unknown stored name makes valueOf throw; the empty catch keeps LettersFrench.
			selectedGameType = GameType.valueOf(savedGameTypename);
		} catch (Exception ex) {
		}
		// Passing false applies the highlight and saves the choice without opening the next
		// screen.
		switch (selectedGameType) {
		case LettersFrench:
			lettersButtonOnClick(null, false);
			break;
		case DigitsFrench:
			digitsButtonOnClick(null, false);
			break;
		case ColorsFrench:
			colorsButtonOnClick(null, false);
			break;
		}
	}

	/**
	 * These one-argument handlers take a View and always navigate; the two-argument forms let
	 * onCreate select without navigating.
	 */
	public void lettersButtonOnClick(View view) {
		lettersButtonOnClick(view, true);
	}

	public void digitsButtonOnClick(View view) {
		digitsButtonOnClick(view, true);
	}

	public void colorsButtonOnClick(View view) {
		colorsButtonOnClick(view, true);
	}

	public void lettersButtonOnClick(View view, boolean goToSelectGameView) {
		buttonOnClick(R.id.lettersbutton, GameType.LettersFrench, view,
				goToSelectGameView);
	}

	public void digitsButtonOnClick(View view, boolean goToSelectGameView) {
		buttonOnClick(R.id.digitsbutton, GameType.DigitsFrench, view,
				goToSelectGameView);
	}

	public void colorsButtonOnClick(View view, boolean goToSelectGameView) {
		buttonOnClick(R.id.colorsbutton, GameType.ColorsFrench, view,
				goToSelectGameView);
	}

	/**
	 * Clears the selected state on all three buttons, then marks the button with the given id, so
	 * exactly one appears selected.
	 */
	private void buttonOnClick(int id, GameType selectedGameType, View view,
			boolean goToSelectGameView) {
		Button lettersButton = (Button) findViewById(R.id.lettersbutton);
		lettersButton.setSelected(false);

		Button digitsButton = (Button) findViewById(R.id.digitsbutton);
		digitsButton.setSelected(false);

		Button colorsButton = (Button) findViewById(R.id.colorsbutton);
		colorsButton.setSelected(false);

		// Only the colors button has a custom background, so it is redrawn on every click to add
		// or remove its green border.
		boolean isColorsGameTypeSelected = id == R.id.colorsbutton;
		setColorsGameTypeButtonBackground(isColorsGameTypeSelected);

		Button selectedButton = (Button) findViewById(id);
		selectedButton.setSelected(true);

		this.selectedGameType = selectedGameType;

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(SELECTED_GAME_TYPE_NAME, selectedGameType.name());
		// commit writes synchronously, so the saved kind is stored before the next screen starts.
		editor.commit();
		if (goToSelectGameView) {
			startMainSelectGameActivity();
		}
	}

	/**
	 * The chosen kind travels to the next screen by name as an intent extra.
	 */
	private void startMainSelectGameActivity() {
		Intent mainSelectGameActivityIntent;
		mainSelectGameActivityIntent = new Intent(this,
				MainSelectGameActivity.class);
		if (selectedGameType == null) {
			// Set default to letters
			lettersButtonOnClick(null);
		}
		mainSelectGameActivityIntent.putExtra(SELECTED_GAME_TYPE_NAME,
				selectedGameType.name());
		startActivity(mainSelectGameActivityIntent);
	}

	private void startMainStatisticsActivity() {
	}

	/**
	 * Allows one share per calendar month. Otherwise it opens a plain-text share chooser and
	 * records the time and a shared flag.
	 */
	public void shareInFacebookOnClick(View view) {
		boolean alreadyPublishInSameMonth = isLastShareInSameMonth();

		if (alreadyPublishInSameMonth) {
			String alreadyPublished = getResources().getString(
					R.string.already_published);
			Toast alreadyPublishedToast = Toast.makeText(this,
					alreadyPublished, Toast.LENGTH_SHORT);
			alreadyPublishedToast.show();
		} else {
			String appName = getResources().getString(R.string.app_target);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			// The app_target string must equal a GameTarget constant name, or valueOf throws.
			shareIntent.putExtra(Intent.EXTRA_TEXT, GameTarget.valueOf(appName)
					.getShareAddress());
			startActivity(Intent.createChooser(shareIntent, getResources()
					.getString(R.string.share)));
			SharedPreferences.Editor editor = PreferenceManager
					.getDefaultSharedPreferences(this).edit();
			// The stored timestamp is what isLastShareInSameMonth compares on the next press.
			editor.putLong(LAST_SHARE_APPLICATION_TIME, System.currentTimeMillis());
			editor.putBoolean(USER_ALREADY_SHARED_APPLICATION, true);
			editor.commit();
		}
	}

	/**
	 * A stored 0 means never shared and gives false. Otherwise the year and month of the last
	 * share are compared with the current ones.
	 */
	private boolean isLastShareInSameMonth() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		long lastShareInMilliseconds = prefs.getLong(LAST_SHARE_APPLICATION_TIME,
				0);
		boolean alreadyPublishInSameMonth = false;
		if (lastShareInMilliseconds != 0) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(lastShareInMilliseconds);
			int lastShareMonth = calendar.get(Calendar.MONTH);
			int lastShareYear = calendar.get(Calendar.YEAR);

			Calendar now = Calendar.getInstance();
			now.setTimeInMillis(System.currentTimeMillis());

			int currentMonth = now.get(Calendar.MONTH);
			// E.g. a last share on 31 January and a press on 1 February differ in month, so the
			// result is false. Checking the year too keeps January of last year from matching.
			if ((lastShareMonth == currentMonth)
					&& (lastShareYear == now.get(Calendar.YEAR))) {
				alreadyPublishInSameMonth = true;
			}
		}
		return alreadyPublishInSameMonth;
	}

	public void moreInformationButtonOnClick(View view) {
		MoreInformationDialog moreInformationDialog = new MoreInformationDialog(
				this);
		moreInformationDialog.show();
		// The icon goes on the side where the language starts reading: left for left-to-right,
		// right otherwise.
		int iconFeature = Window.FEATURE_LEFT_ICON;
		if (!isAppLanguageLeftToRight()) {
			iconFeature = Window.FEATURE_RIGHT_ICON;
		}
		moreInformationDialog.setFeatureDrawableResource(iconFeature,
				R.drawable.ic_launcher);
	}

	/**
	 * Passes the target's share address and website address to startActionViewIntent.
	 */
	public void goToRateInMarket() {
		String appName = getResources().getString(R.string.app_target);
		GameTarget gameTarget = GameTarget.valueOf(appName);
		SymbolsActivitiesMenuSelectionOperator.startActionViewIntent(this,
				gameTarget.getShareAddress(), gameTarget.getOurGameWebsiteAddress());
	}

	/**
	 * Requires airplane mode off, no prompt yet in this process, and a count that is a multiple of
	 * 10.
	 */
	private boolean checkIfShowRateUsOrShareAlertDialog(int numberOfStartedGame) {
		boolean airplaneModeOn = isAirplaneModeOn();
		if (airplaneModeOn) {
			return false;
		}
		if (showedRateUsOrShare) {
			return false;
		}

		return (numberOfStartedGame % RATE_US_OR_SHARE_MODULO == 0);
	}

	/**
	 * Reads the stored count. After the first call in a process, it returns that value unchanged.
	 * E.g. stored 9: the first call writes and returns 10, and later calls return 10.
	 */
	private int incrementNumberOfStartedGames() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int numberOfStartedGame = prefs.getInt(NUMBER_OF_STARTED_GAMES, 0);
		if (performedIncrementCounter) {
			return numberOfStartedGame;
		}
		numberOfStartedGame++;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(NUMBER_OF_STARTED_GAMES, numberOfStartedGame);
		editor.commit();
		performedIncrementCounter = true;
		return numberOfStartedGame;
	}

	private boolean checkIfShowAirplaneModeDialog(int numberOfStartedGame) {
		boolean airplaneModeOn = isAirplaneModeOn();
		if (!airplaneModeOn) {
			return false;
		}

		if (showedAirplaneMode) {
			return false;
		}

		// E.g. count 15 with airplane mode on gives true, while 16 gives false.
		return (numberOfStartedGame % AIRPLANE_MODE_MODULO == 0);
	}

	private void showAirplaneModeDialog() {
		String title = getResources().getString(R.string.airplane_mode_found);
		String airplaneModeLine1 = getResources().getString(
				R.string.airplane_mode_found_one);
		String airplaneModeLine2 = getResources().getString(
				R.string.airplane_mode_found_two);
		String airplaneModeLine3 = getResources().getString(
				R.string.airplane_mode_found_three);
		String airplaneModeLine4 = getResources().getString(
				R.string.airplane_mode_found_four);
		String airplaneModeLine5 = getResources().getString(
				R.string.airplane_share_with_friends);
		String airplaneModeLine6 = getResources().getString(
				R.string.airplane_rate);
		// Lines are joined with single or double newlines to group them into paragraphs inside the
		// dialog message.
		String msg = airplaneModeLine1 + "\n" + airplaneModeLine2 + "\n"
				+ airplaneModeLine3 + "\n\n" + airplaneModeLine4 + "\n\n"
				+ getResources().getString(R.string.airplane_ads) + "\n\n"
				+ airplaneModeLine5 + "\n\n" + airplaneModeLine6 + "\n";
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title)
				.setIcon(R.drawable.ic_launcher).setMessage(msg)
				.setPositiveButton(R.string.thank_you, null).show();
		// The flag is set after show, so the notice does not return until the process restarts.
		showedAirplaneMode = true;
	}

	private void showRateUsOrShareAlertDialog(int numberOfStartedGame) {
		String title = getResources().getString(R.string.app_name);
		String rateUsActionBtn = getResources().getString(
				R.string.go_to_rate_us_or_share);
		String rateUsNotActionBtn = getResources().getString(
				R.string.rate_us_or_share_later);
		isLastShareInSameMonth();
		String msg = getResources().getString(R.string.rate_us_message);
		int icon = R.drawable.main_five_stars;
		// The rate action is wrapped so either dialog layout can run it from whichever button
		// carries it.
		final Runnable action = new Runnable() {

			@Override
			public void run() {
				goToRateInMarket();
			}
		};
		// The two layouts swap which button runs the rate action, mirroring their order for
		// right-to-left languages.
		if (isAppLanguageLeftToRight()) {
			showRateUsOrShareAlertDialogLeftToRight(title, icon, msg,
					rateUsActionBtn, rateUsNotActionBtn, action);
		} else {
			showRateUsOrShareAlertDialogRightToLeft(title, icon, msg,
					rateUsActionBtn, rateUsNotActionBtn, action);
		}
		showedRateUsOrShare = true;
	}

	private boolean isAppLanguageLeftToRight() {
		String resValue = getResources().getString(
				R.string.is_language_left_to_right);
		// Only the exact, case-sensitive string "True" counts as left-to-right.
		boolean isLeftToRight = resValue.equals("True");
		return isLeftToRight;
	}

	private void showRateUsOrShareAlertDialogLeftToRight(String title,
			int icon, String msg, String rateUsActionBtn,
			String rateUsNotActionBtn, final Runnable action) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setIcon(icon)
				.setMessage(msg)
				.setPositiveButton(rateUsActionBtn,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								action.run();
							}
						})
				.setNegativeButton(rateUsNotActionBtn,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						}).show();
	}

	private void showRateUsOrShareAlertDialogRightToLeft(String title,
			int icon, String msg, String rateUsActionBtn,
			String rateUsNotActionBtn, final Runnable action) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setIcon(icon)
				.setMessage(msg)
				.setPositiveButton(rateUsNotActionBtn,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						})
				.setNegativeButton(rateUsActionBtn,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								action.run();
							}
						}).show();
	}

	private boolean isAirplaneModeOn() {
		// A missing setting reads as 0, meaning airplane mode off.
		return Settings.System.getInt(getApplicationContext()
				.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
	}
}
