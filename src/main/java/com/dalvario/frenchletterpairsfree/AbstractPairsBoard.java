package com.dalvario.frenchletterpairsfree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The cards of one board. initialize() picks boardSize symbols of the game type at random, none
 * of the previous board's, and lays each out as a pair. A pair that the player finds leaves the
 * cards list.
 */
public abstract class AbstractPairsBoard {

	private int boardSize;
	private GameType gameType;
	private Set<SymbolDescription> previousSymbols;
	private List<CardDescription> cardsList = new ArrayList<CardDescription>();
	private CardDescription firstSelectedCard;

	public AbstractPairsBoard(int boardSize, GameType gameType,
			Set<SymbolDescription> previousSymbols) {
		this.boardSize = boardSize;
		this.gameType = gameType;
		this.previousSymbols = previousSymbols;
	}

	public void initialize() {
		List<SymbolDescription> symbols = new ArrayList<SymbolDescription>(
				Arrays.asList(createSymbolsContainer().getAllSymbols()));
		symbols.removeAll(this.previousSymbols);
		ColorsIdsSupplier colorsIdsSupplier = this.createColorsIdsForBoardCardsSupplier();
		for (int i = 0; i < this.boardSize; i++) {
			SymbolDescription symbol = symbols.remove(MathExt
					.getRandomIndex(symbols.size()));
			this.addToCardsList(new CardDescription(symbol, colorsIdsSupplier
					.getColorIdForNewCard()));
		}
		this.rearrangeAfterCardsListIsFilled();
	}

	private AbstractSymbolsContainer createSymbolsContainer() {
		switch (this.gameType) {
		case DigitsFrench:
			return new DigitsFrench();
		case ColorsFrench:
			return new ColorsFrench();
		default:
			return new LettersFrench();
		}
	}

	/**
	 * By default every card of the board has the same colour.
	 */
	protected ColorsIdsSupplier createColorsIdsForBoardCardsSupplier() {
		final Integer colorId = new ColorsIdsForBoardCards().takeRandomId();
		return new ColorsIdsSupplier() {
			public Integer getColorIdForNewCard() {
				return colorId;
			}
		};
	}

	protected void addToCardsList(CardDescription cardDescription) {
		this.cardsList.add(cardDescription);
		this.cardsList.add(cardDescription);
	}

	protected void rearrangeAfterCardsListIsFilled() {
		Collections.shuffle(this.cardsList);
	}

	public List<CardDescription> getCardsList() {
		return cardsList;
	}

	public void selectFirstCard(CardDescription cardDescription) {
		this.firstSelectedCard = cardDescription;
	}

	/**
	 * Returns whether the card completes the pair of the first selected card; a completed pair
	 * leaves the board.
	 */
	public boolean selectSecondCard(CardDescription cardDescription) {
		boolean isPair = cardDescription.equals(this.firstSelectedCard);
		if (isPair) {
			this.cardsList.removeAll(Collections.singleton(cardDescription));
		}
		this.firstSelectedCard = null;
		return isPair;
	}

	public boolean isCardDisplayed(CardDescription cardDescription) {
		return this.cardsList.contains(cardDescription);
	}

	public boolean isBoardCompleted() {
		return this.cardsList.isEmpty();
	}
}
