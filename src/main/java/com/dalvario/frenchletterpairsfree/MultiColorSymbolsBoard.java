package com.dalvario.frenchletterpairsfree;

import java.util.Set;

/**
 * Every pair of a board has its own colour.
 */
public class MultiColorSymbolsBoard extends AbstractPairsBoard {

	public MultiColorSymbolsBoard(int boardSize, GameType gameType,
			Set<SymbolDescription> previousSymbols) {
		super(boardSize, gameType, previousSymbols);
	}

	protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() {
		return new AvailableColorsIdsForBoardCardsSupplier();
	}
}
