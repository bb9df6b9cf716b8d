/*
 * Hands out a color resource id for each new card, boxed as an Integer.
 */
package com.dalvario.frenchletterpairsfree;

public interface ColorsIdsSupplier {
	public abstract Integer getColorIdForNewCard();
}
