package com.dalvario.frenchletterpairsfree;

import java.util.Set;

/**
 * All cards of a board share one colour.
 */
public class MemoryGameSymbolsBoard extends AbstractPairsBoard {

	public MemoryGameSymbolsBoard(int boardSize, GameType gameType,
			Set<SymbolDescription> previousSymbols) {
		super(boardSize, gameType, previousSymbols);
	}
}
