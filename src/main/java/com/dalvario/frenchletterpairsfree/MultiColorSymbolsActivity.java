/*
 * Runs the game in which every pair of a board gets its own colour, on the shared board screen of
 * AbstractBoardActivity.
 */
package com.dalvario.frenchletterpairsfree;

public class MultiColorSymbolsActivity extends AbstractBoardActivity {

	@Override
	protected MultiColorSymbolsBoard createBoard(int boardSize) {
		// initializeGame calls this before it rebuilds the buttons map, so getPreviousBoardSymbols
		// still reads the board on screen.
		MultiColorSymbolsBoard board = new MultiColorSymbolsBoard(boardSize, getSelectedGameType(), getPreviousBoardSymbols());
		board.initialize();
		return board;
	}

	@Override
	protected void playInstructionsSound() {
		// playSoundWithAppBusy ignores card clicks until the instructions end.
		playSoundWithAppBusy(R.raw.instructions_french_find_the_pairs);
	}

}
