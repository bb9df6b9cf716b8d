/*
 * A pairs board that holds every card twice and treats the first card ever selected as the one to
 * find. The board is finished once that card is no longer displayed.
 */
package com.dalvario.frenchletterpairsfree;

import java.util.ArrayList;
import java.util.Set;

public class FindTheVoiceSymbolsBoard extends AbstractPairsBoard {

	// selected card
	private CardDescription selectedCard;

	public FindTheVoiceSymbolsBoard(int boardNumber, GameType gameType,
			Set<SymbolDescription> previousSymbols) {
		super(boardNumber, gameType, previousSymbols);
		this.selectedCard = null;
	}

	protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() {
		return new AvailableColorsIdsForBoardCardsSupplier();
	}

	protected void addToCardsList(CardDescription cardDescription) {
		this.getCardsList().add(cardDescription);
	}

	@Override
	protected void rearrangeAfterCardsListIsFilled() {
		ArrayList<CardDescription> copyOfCardsList = new ArrayList<CardDescription>();
		copyOfCardsList.addAll(this.getCardsList());
		// Appends a copy rather than adding the list to itself; for example, A B C becomes A B C A
		// B C.
		this.getCardsList().addAll(copyOfCardsList);
	}

	@Override
	public void selectFirstCard(final CardDescription cardDescription) {
		super.selectFirstCard(cardDescription);
		// Only the first selection is kept; later selections leave it unchanged.
		if (this.selectedCard == null) {
			this.selectedCard = cardDescription;
		}
	}

	public boolean isBoardCompleted() {
		return !this.isCardDisplayed(this.selectedCard);
	}
}
