/*
 * Tests the boards on their own, with no activity: each test builds a board, calls initialize()
 * and drives selectFirstCard and selectSecondCard directly. For AbstractPairsBoard, getCardsList
 * returns the board's own list, so the sizes checked after each pick show the removals the board
 * has made.
 */
package com.dalvario.frenchletterpairsfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The rules the games rest on: pairs, finished boards, symbols and colours of a board.
 */
public class BoardRulesTest {

	/**
	 * An empty set of previous symbols leaves every symbol of the game type free to be drawn.
	 */
	private static final Set<SymbolDescription> NONE = Collections.emptySet();

	@Test
	public void onlyEqualCardsMakeAPairAndAFoundPairLeavesTheBoard() {
		SingleColorSymbolsBoard board = new SingleColorSymbolsBoard(3, GameType.LettersFrench, NONE);
		board.initialize();
		List<CardDescription> cards = board.getCardsList();
		CardDescription first = cards.get(0);
		// Pairs are shuffled, so index 1 may hold the twin of index 0; for example, if cards read
		// A A B …, lastIndexOf gives 1 and index 2 is taken, which must be a different symbol.
		CardDescription other = cards.get(cards.lastIndexOf(first) == 1 ? 2 : 1);
		board.selectFirstCard(first);
		assertFalse(board.selectSecondCard(other));
		// A wrong pair removes nothing, so the three-symbol board still holds 6 cards.
		assertEquals(6, cards.size());

		board.selectFirstCard(first);
		assertTrue(board.selectSecondCard(first));
		assertFalse(board.isCardDisplayed(first));
		// removeAll with a singleton drops both copies at once: 6 goes to 4.
		assertEquals(4, cards.size());
		assertFalse(board.isBoardCompleted());
		// Iterating a copy avoids a ConcurrentModificationException, because each found pair is
		// removed from the live list; the set also visits each pair once.
		for (CardDescription card : new HashSet<>(cards)) {
			board.selectFirstCard(card);
			board.selectSecondCard(card);
		}
		assertTrue(board.isBoardCompleted());
	}

	@Test
	public void aBoardTakesNoSymbolOfThePreviousBoard() {
		// All colours except three are marked as previous, so a three-symbol board has exactly
		// those three left to draw.
		Set<SymbolDescription> previous = new HashSet<>(Arrays.asList(new ColorsFrench().getAllSymbols()));
		List<SymbolDescription> left = Arrays.asList(ColorsFrench.RED, ColorsFrench.BLUE, ColorsFrench.YELLOW);
		previous.removeAll(left);
		MemoryGameSymbolsBoard board = new MemoryGameSymbolsBoard(3, GameType.ColorsFrench, previous);
		board.initialize();
		Set<SymbolDescription> symbols = new HashSet<>();
		for (CardDescription card : board.getCardsList()) {
			symbols.add(card.getSymbolDescription());
			// Each drawn symbol is laid out as exactly two equal cards.
			assertEquals(2, Collections.frequency(board.getCardsList(), card));
		}
		assertEquals(new HashSet<>(left), symbols);
	}

	@Test
	public void pairsInColoursGiveEachPairItsOwnColourAndOneColourBoardsShareOne() {
		// The multi-colour supplier takes each colour id from a pool without putting it back, so
		// five pairs get five different colours.
		MultiColorSymbolsBoard multiColor = new MultiColorSymbolsBoard(5, GameType.DigitsFrench, NONE);
		multiColor.initialize();
		Set<Integer> colors = new HashSet<>();
		for (CardDescription card : multiColor.getCardsList()) {
			colors.add(card.getColorId());
		}
		assertEquals(5, colors.size());

		// The default supplier draws one colour id and returns it for every card, so only one
		// colour is found.
		SingleColorSymbolsBoard singleColor = new SingleColorSymbolsBoard(5, GameType.DigitsFrench, NONE);
		singleColor.initialize();
		colors.clear();
		for (CardDescription card : singleColor.getCardsList()) {
			colors.add(card.getColorId());
		}
		assertEquals(1, colors.size());
	}

	@Test
	public void findTheVoiceBoardIsFinishedOnceTheNamedCardsPairLeaves() {
		FindTheVoiceSymbolsBoard board = new FindTheVoiceSymbolsBoard(3, GameType.LettersFrench, NONE);
		board.initialize();
		List<CardDescription> cards = board.getCardsList();
		// The test expects the find-the-voice board to repeat its first three cards as its last
		// three, in the same order.
		assertEquals(cards.subList(0, 3), cards.subList(3, 6));
		CardDescription named = cards.get(4);
		CardDescription other = cards.get(0).equals(named) ? cards.get(1) : cards.get(0);
		board.selectFirstCard(named);
		board.selectSecondCard(other);
		board.selectFirstCard(other);
		assertTrue(board.selectSecondCard(other));
		assertFalse(board.isBoardCompleted());
		board.selectFirstCard(named);
		assertTrue(board.selectSecondCard(named));
		assertTrue(board.isBoardCompleted());
		// The test expects this board to count as finished while cards are still in its list,
		// unlike the empty-list rule of AbstractPairsBoard.
		assertNotEquals(0, cards.size());
	}
}
