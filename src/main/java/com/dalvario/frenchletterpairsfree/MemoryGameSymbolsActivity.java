/*
 * Runs the memory game: builds and initializes a board seeded with the previous board's symbols,
 * plays its French instructions, and starts cards face down.
 */
package com.dalvario.frenchletterpairsfree;

public class MemoryGameSymbolsActivity extends AbstractBoardActivity {

	@Override
	protected MemoryGameSymbolsBoard createBoard(int boardSize) {
		MemoryGameSymbolsBoard board = new MemoryGameSymbolsBoard(boardSize, getSelectedGameType(), getPreviousBoardSymbols());
		board.initialize();
		return board;
	}

	@Override
	protected void playInstructionsSound() {
		playSoundWithAppBusy(R.raw.instructions_french_find_the_pairs);
	}

	@Override
	protected FaceDirection getDefaultFaceDirection() {
		return FaceDirection.Down;
	}

}
