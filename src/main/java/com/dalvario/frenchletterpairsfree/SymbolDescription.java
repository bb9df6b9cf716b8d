/*
 * Holds a symbol's shown resource id, sound resource id and type, and compares by all three. Two
 * separate instances with equal values therefore count as one symbol in hash sets and in
 * List.removeAll, which AbstractPairsBoard.initialize relies on to drop the previous board's
 * symbols.
 */
package com.dalvario.frenchletterpairsfree;

/**
 * Value object: the resource shown for a symbol, its spoken sound and its resource type.
 */
public class SymbolDescription {
	private int symbolId;
	private int symbolSoundId;
	private SymbolResourceType symbolResourceType;

	public SymbolDescription(int symbolId, int symbolSoundId,
			SymbolResourceType symbolResourceType) {
		this.symbolId = symbolId;
		this.symbolSoundId = symbolSoundId;
		this.symbolResourceType = symbolResourceType;
	}

	public int getSymbolId() {
		return symbolId;
	}

	public int getSymbolSoundId() {
		return symbolSoundId;
	}

	public SymbolResourceType getSymbolResourceType() {
		return symbolResourceType;
	}

	@Override
	public int hashCode() {
		// Mixes the same three fields that equals compares, so equal symbols always hash alike; a
		// null type adds 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + symbolId;
		result = prime * result + symbolSoundId;
		result = prime
				* result
				+ ((symbolResourceType == null) ? 0 : symbolResourceType
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes rather than using instanceof means a subclass instance never equals a
		// plain SymbolDescription with the same fields.
		if (getClass() != obj.getClass())
			return false;
		SymbolDescription other = (SymbolDescription) obj;
		return symbolId == other.symbolId
				&& symbolSoundId == other.symbolSoundId
				&& symbolResourceType == other.symbolResourceType;
	}
}
