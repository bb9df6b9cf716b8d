/*
 * Supplies ResourcesIdsPool with seven color resource ids for board backgrounds. The static array
 * is ready before any constructor runs, even though it is declared below the constructor.
 */
package com.dalvario.frenchletterpairsfree;

public class ColorsIdsForBoardBackground extends ResourcesIdsPool {

	public ColorsIdsForBoardBackground() {
		super(ALL_BOARD_BACKGROUND_COLORS_IDS);
	}

	private static final int[] ALL_BOARD_BACKGROUND_COLORS_IDS = new int[] { R.color.nyanza,
			R.color.periwinkle, R.color.piggy_pink, R.color.light_cyan,
			R.color.white_smoke, R.color.alice_blue, R.color.peach_puff 
	};

}
