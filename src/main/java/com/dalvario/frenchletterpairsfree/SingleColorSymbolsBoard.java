package com.dalvario.frenchletterpairsfree;

import java.util.Set;

/**
 * All cards of a board share one colour.
 */
public class SingleColorSymbolsBoard extends AbstractPairsBoard {

	public SingleColorSymbolsBoard(int boardSize, GameType gameType,
			Set<SymbolDescription> previousSymbols) {
		super(boardSize, gameType, previousSymbols);
	}
}
