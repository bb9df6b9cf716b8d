/*
 * Runs the game in which all cards of a board share one colour, on the shared board screen of
 * AbstractBoardActivity.
 */
package com.dalvario.frenchletterpairsfree;

public class SingleColorSymbolsActivity extends AbstractBoardActivity {

	@Override
	protected SingleColorSymbolsBoard createBoard(int boardSize) {
		// initializeGame calls this before it rebuilds the buttons map, so getPreviousBoardSymbols
		// still reads the board on screen.
		SingleColorSymbolsBoard board = new SingleColorSymbolsBoard(boardSize, getSelectedGameType(), getPreviousBoardSymbols());
		board.initialize();
		return board;
	}

	@Override
	protected void playInstructionsSound() {
		// playSoundWithAppBusy ignores card clicks until the instructions end.
		playSoundWithAppBusy(R.raw.instructions_french_find_the_pairs);
	}

}
