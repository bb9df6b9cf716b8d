/*
 * Robolectric tests that start each game activity with a game-type extra, as the select-game
 * screen does. They click card buttons, then advance the main looper so sounds end, and finally
 * check colours, visibility, selection, toasts and level size on screen. Every sound is set to
 * last 500 ms, so idling two seconds runs each completion listener, which clears appBusy, turns
 * wrong picks back and lays out the next board.
 */
package com.dalvario.frenchletterpairsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The four games, played through their activities as the select-game screen opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

	/**
	 * Same ids in the same order as the activity's card buttons, so index i here is button i
	 * there.
	 */
	private static final int[] CARDS = { R.id.card1, R.id.card2, R.id.card3, R.id.card4,
			R.id.card5, R.id.card6, R.id.card7, R.id.card8, R.id.card9, R.id.card10 };

	@Before
	public void soundsLastHalfASecond() {
		// Gives every sound a fixed 500 ms length with no delay before it starts.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	private static <T extends AbstractBoardActivity> T startGame(Class<T> gameClass, GameType gameType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), gameClass)
				.putExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, gameType.name());
		// setup() takes the activity through creation and resume, so the first board is laid out
		// and the instruction sound has started.
		return Robolectric.buildActivity(gameClass, intent).setup().get();
	}

	private static void waitForSounds() {
		// Two seconds is longer than any single 500 ms sound, so each pending sound and its
		// listener finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	private static Button card(AbstractBoardActivity game, int index) {
		return (Button) game.findViewById(CARDS[index]);
	}

	private static void click(AbstractBoardActivity game, int index) {
		card(game, index).performClick();
		// Waiting after each click stops the next click from being ignored while appBusy is set.
		waitForSounds();
	}

	/** The visible cards of the board by the letter they show; a face-down card is peeked at. */
	private static Map<String, List<Integer>> visibleCardsByLetter(AbstractBoardActivity game) {
		Map<String, List<Integer>> cards = new HashMap<>();
		for (int i = 0; i < game.getButtonsMapSize(); i++) {
			if (card(game, i).getVisibility() == View.VISIBLE) {
				// Face down, paintButton leaves the text empty; face-up colour cards are also
				// blank, so this helper only suits letter and digit games.
				boolean faceDown = card(game, i).getText().length() == 0;
				if (faceDown) {
					// A first pick does not set appBusy, so this unwaited click turns the card up
					// at once; the waited click that follows hits the same first-selected button
					// and turns it back down.
					card(game, i).performClick();
				}
				// Grouping by shown text puts the two indexes of each pair in one list.
				cards.computeIfAbsent(card(game, i).getText().toString(), k -> new ArrayList<>()).add(i);
				if (faceDown) {
					click(game, i);
				}
			}
		}
		return cards;
	}

	private static void playBoard(AbstractBoardActivity game) {
		// The map is read once at the start; the last pair's completion listener then lays out the
		// next board.
		for (List<Integer> pair : visibleCardsByLetter(game).values()) {
			click(game, pair.get(0));
			click(game, pair.get(1));
		}
	}

	@Test
	public void pairsInColoursGivesEachPairItsColourAndTurnsAWrongPairBack() {
		MultiColorSymbolsActivity game = startGame(MultiColorSymbolsActivity.class, GameType.DigitsFrench);
		waitForSounds();
		List<List<Integer>> pairs = new ArrayList<>(visibleCardsByLetter(game).values());
		// A first-level board has six cards, so three pairs.
		assertEquals(3, pairs.size());
		assertNotEquals(card(game, pairs.get(0).get(0)).getCurrentTextColor(),
				card(game, pairs.get(1).get(0)).getCurrentTextColor());
		click(game, pairs.get(0).get(0));
		// A wrong second pick is turned back once its sound ends: both cards are deselected and
		// stay visible.
		click(game, pairs.get(1).get(0));
		assertFalse(card(game, pairs.get(0).get(0)).isSelected());
		assertFalse(card(game, pairs.get(1).get(0)).isSelected());
		assertEquals(View.VISIBLE, card(game, pairs.get(1).get(0)).getVisibility());

		click(game, pairs.get(0).get(0));
		click(game, pairs.get(0).get(1));
		// A found pair is hidden at once, before its sound ends.
		assertEquals(View.INVISIBLE, card(game, pairs.get(0).get(0)).getVisibility());
		assertEquals(View.INVISIBLE, card(game, pairs.get(0).get(1)).getVisibility());
	}

	@Test
	public void finishedBoardsBringAnAwardANewBoardAndTheNextLevelsUpToFiveCards() {
		SingleColorSymbolsActivity game = startGame(SingleColorSymbolsActivity.class, GameType.LettersFrench);
		waitForSounds();
		// With one colour per board, cards 0 and 5 share a text colour whichever symbols they
		// show.
		assertEquals(card(game, 0).getCurrentTextColor(), card(game, 5).getCurrentTextColor());
		playBoard(game);
		// After one board completedBoardsAtGameLevel is 1, below 3, so the award shows and a new
		// six-card board appears.
		assertEquals(game.getString(R.string.award), ShadowToast.getTextOfLatestToast());
		for (int i = 0; i < 6; i++) {
			assertEquals(View.VISIBLE, card(game, i).getVisibility());
		}
		playBoard(game);
		playBoard(game);
		// The third finished board brings the count to 3, so the level moves on and the layout has
		// 8 buttons.
		assertEquals(8, game.getButtonsMapSize());
		assertTrue(card(game, 7).isShown());
		for (int board = 0; board < 3; board++) {
			playBoard(game);
		}
		assertEquals(10, game.getButtonsMapSize());
		for (int board = 0; board < 4; board++) {
			playBoard(game);
		}
		// The test expects the five-card level to be its own next level, so isMoveToNextGameLevel
		// stays false and 10 buttons remain.
		assertEquals(10, game.getButtonsMapSize());
		assertTrue(card(game, 9).isShown());
	}

	@Test
	public void findTheVoiceHidesTheBottomRowAndIsFinishedByTheNamedCardsTwin() {
		FindTheVoiceSymbolsActivity game = startGame(FindTheVoiceSymbolsActivity.class, GameType.LettersFrench);
		waitForSounds();
		String named = null;
		// The test expects the bottom row to be hidden, with one selected card naming the symbol
		// to find.
		for (int i = 3; i < 6; i++) {
			assertEquals(View.INVISIBLE, card(game, i).getVisibility());
			if (card(game, i).isSelected()) {
				named = card(game, i).getText().toString();
			}
		}
		int twin = -1;
		int other = -1;
		for (int i = 0; i < 3; i++) {
			if (card(game, i).getText().toString().equals(named)) {
				twin = i;
			} else {
				other = i;
			}
		}
		// Picking a top card other than the named one is expected to turn it back and leave it on
		// the board.
		click(game, other);
		assertFalse(card(game, other).isSelected());
		assertEquals(View.VISIBLE, card(game, other).getVisibility());
		// The prompt is played again and names the same card.
		assertEquals(1, countSelectedBottomCards(game, named));

		click(game, twin);
		// Picking the named card's twin finishes the board, so the award shows and a new board is
		// laid out.
		assertEquals(game.getString(R.string.award), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, card(game, twin).getVisibility());
		assertEquals(1, countSelectedBottomCards(game, null));
	}

	/**
	 * Counts the selected bottom-row cards, only those showing text when text is given.
	 */
	private static int countSelectedBottomCards(AbstractBoardActivity game, String text) {
		int selected = 0;
		for (int i = 3; i < 6; i++) {
			if (card(game, i).isSelected() && (text == null || text.contentEquals(card(game, i).getText()))) {
				selected++;
			}
		}
		return selected;
	}

	@Test
	public void memoryCardsStartFaceDownIgnoreClicksDuringTheInstructionsAndAFoundPairLeaves() {
		MemoryGameSymbolsActivity game = startGame(MemoryGameSymbolsActivity.class, GameType.LettersFrench);
		// The click comes before the looper idles, while the instruction sound is still playing;
		// the test expects it to be ignored.
		card(game, 0).performClick();
		waitForSounds();
		for (int i = 0; i < 6; i++) {
			assertEquals("", card(game, i).getText().toString());
			// Face down, paintButton sets a colour resource as the background, which Android turns
			// into a ColorDrawable.
			assertTrue(card(game, i).getBackground() instanceof ColorDrawable);
		}
		// The helper peeks at the face-down letters and turns each card back, so the board is
		// unchanged when the pair is clicked.
		List<Integer> pair = visibleCardsByLetter(game).values().iterator().next();
		click(game, pair.get(0));
		click(game, pair.get(1));
		assertEquals(View.INVISIBLE, card(game, pair.get(0)).getVisibility());
		assertEquals(View.INVISIBLE, card(game, pair.get(1)).getVisibility());
	}
}
