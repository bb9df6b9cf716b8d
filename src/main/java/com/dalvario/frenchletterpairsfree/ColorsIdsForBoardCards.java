/*
 * Feeds ResourcesIdsPool the twelve color resource ids used on board cards. The array initializes
 * with the class, so the constructor placed above it still receives the full list.
 */
package com.dalvario.frenchletterpairsfree;

public class ColorsIdsForBoardCards extends	ResourcesIdsPool {

	public ColorsIdsForBoardCards() {
		super(ALL_BOARD_CARDS_COLORS_IDS);
	}

	private static final int[] ALL_BOARD_CARDS_COLORS_IDS = new int[] { 
        R.color.royal_blue, R.color.gold, R.color.pakistan_green,
		R.color.chocolate, R.color.saddle_brown,
		R.color.gray, R.color.dark_cyan, R.color.fuchsia, R.color.deep_pink,
		R.color.crimson, R.color.blue_violet, R.color.ferrari_red
	};

}
