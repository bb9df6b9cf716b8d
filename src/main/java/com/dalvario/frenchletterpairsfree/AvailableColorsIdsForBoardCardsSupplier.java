package com.dalvario.frenchletterpairsfree;

/**
 * Gives each new card a card colour that no other card of this board has, and null once none is
 * left.
 */
public class AvailableColorsIdsForBoardCardsSupplier implements ColorsIdsSupplier {

	private ResourcesIdsPool colorsIds = new ColorsIdsForBoardCards();

	public Integer getColorIdForNewCard() {
		return this.colorsIds.takeRandomId();
	}
}
