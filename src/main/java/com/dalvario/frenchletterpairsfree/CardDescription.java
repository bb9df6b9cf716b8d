/*
 * Pairs a symbol description with a color resource id to describe one card, and forwards the
 * symbol id, sound id and resource type to the held SymbolDescription. Equality and hashing use
 * both fields. Two cards match only when they share a color and have equal symbols, so separately
 * built cards with the same content count as one in sets and lookups.
 */
package com.dalvario.frenchletterpairsfree;

public class CardDescription {
	private SymbolDescription symbolDescription;
	private int colorId;

	public CardDescription(SymbolDescription symbolDescription, int colorId) {
		this.symbolDescription = symbolDescription;
		this.colorId = colorId;
	}

	public SymbolDescription getSymbolDescription() {
		return symbolDescription;
	}

	public int getColorId() {
		return colorId;
	}

	public int getSymbolId() {
		return this.getSymbolDescription().getSymbolId();
	}
	
	public int getSymbolSoundId() {
		return this.getSymbolDescription().getSymbolSoundId();
	}
	
	public SymbolResourceType getSymbolResourceType() {
		return this.getSymbolDescription().getSymbolResourceType();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds in colorId first and then the symbol's hash, with a null symbol counting as 0, so
		// the hash stays consistent with equals.
		result = prime * result + colorId;
		result = prime
				* result
				+ ((symbolDescription == null) ? 0 : symbolDescription
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CardDescription other = (CardDescription) obj;
		if (colorId != other.colorId)
			return false;
		if (symbolDescription == null) {
			if (other.symbolDescription != null)
				return false;
		} else if (!symbolDescription.equals(other.symbolDescription))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CardDescription [symbolDescription=" + symbolDescription
				+ ", colorId=" + colorId + "(]";
	}

}
