/*
 * Checks the game-selection screen by starting it with a game type in its intent extra, as the
 * start screen would, then reading its header, button labels and header background, and clicking
 * each game button to confirm which screen it opens and that the same type name is passed on.
 */
package com.dalvario.frenchletterpairsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The select-game screen for the type the start screen hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSelectGameActivityTest {

	/**
	 * Passes the type as its enum name, so the activity must look the type up by that string;
	 * setup() creates, starts and resumes the activity so its views exist for findViewById.
	 */
	private static MainSelectGameActivity start(GameType gameType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainSelectGameActivity.class)
				.putExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, gameType.name());
		return Robolectric.buildActivity(MainSelectGameActivity.class, intent).setup().get();
	}

	@Test
	public void theHeaderAndLabelsFollowTheType() {
		MainSelectGameActivity digits = start(GameType.DigitsFrench);
		assertEquals("Digits: choose a game", ((TextView) digits.findViewById(R.id.textView1)).getText().toString());
		assertEquals("Pairs of digits", ((Button) digits.findViewById(R.id.pairs_single_color_button)).getText().toString());

		MainSelectGameActivity colors = start(GameType.ColorsFrench);
		// For colours only the kind of background is checked, not its colours.
		assertTrue(colors.findViewById(R.id.textView1).getBackground() instanceof GradientDrawable);
		assertEquals("Pairs of colours", ((Button) colors.findViewById(R.id.pairs_single_color_button)).getText().toString());
	}

	@Test
	public void eachButtonOpensItsGameWithTheType() {
		MainSelectGameActivity activity = start(GameType.ColorsFrench);
		int[] buttons = { R.id.pairs_in_colors_button, R.id.pairs_single_color_button,
				R.id.find_the_voice_button, R.id.memory_cards_button };
		Class<?>[] games = { MultiColorSymbolsActivity.class, SingleColorSymbolsActivity.class,
				FindTheVoiceSymbolsActivity.class, MemoryGameSymbolsActivity.class };
		// The two arrays are parallel: button i must open games[i]. Each getNextStartedActivity
		// call removes that intent, so each pass sees only its own click.
		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals(games[i].getName(), next.getComponent().getClassName());
			assertEquals(GameType.ColorsFrench.name(), next.getStringExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME));
		}
	}
}
