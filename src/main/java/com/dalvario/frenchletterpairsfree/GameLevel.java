/*
 * Three board sizes that step from ThreeCards to FourCards to FiveCards, each giving its layout
 * and flags for card-count checks. FiveCards returns itself as its next level, so progression
 * stops there. Only ThreeCards asks for different cards on every board.
 */
package com.dalvario.frenchletterpairsfree;

public enum GameLevel {
	ThreeCards {
		public boolean isAtLeastFiveCards() {
			return false;
		}

		public boolean isAtLeastFourCards() {
			return false;
		}

		public GameLevel getNextGameLevel() {
			return FourCards;
		}

		public boolean needDifferentCardsEveryBoard() {
			return true;
		}

		public int getLayoutResourceId() {
			return R.layout.activity_letters_three_cards;
		}
	},
	FourCards {
		public boolean isAtLeastFiveCards() {
			return false;
		}

		public boolean isAtLeastFourCards() {
			return true;
		}

		public GameLevel getNextGameLevel() {
			return FiveCards;
		}

		public boolean needDifferentCardsEveryBoard() {
			return false;
		}

		public int getLayoutResourceId() {
			return R.layout.activity_letters_four_cards;
		}
	},
	FiveCards {
		public boolean isAtLeastFiveCards() {
			return true;
		}

		public boolean isAtLeastFourCards() {
			return true;
		}

		// Returning itself makes this the last level, so advancing from here keeps the same level.
		public GameLevel getNextGameLevel() {
			return FiveCards;
		}

		public boolean needDifferentCardsEveryBoard() {
			return false;
		}

		public int getLayoutResourceId() {
			return R.layout.activity_letters_five_cards;
		}
	};

	/**
	 * Each constant overrides all five abstract methods, so adding a level means supplying every
	 * one of them.
	 */
	public abstract boolean isAtLeastFiveCards();

	public abstract boolean isAtLeastFourCards();

	public abstract GameLevel getNextGameLevel();

	public abstract boolean needDifferentCardsEveryBoard();

	public abstract int getLayoutResourceId();
}
