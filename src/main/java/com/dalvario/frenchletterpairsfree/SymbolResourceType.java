package com.dalvario.frenchletterpairsfree;

/**
 * What a symbol's resource id names: a letter or digit string, or a colour.
 */
public enum SymbolResourceType {
	Letter,
	Digit,
	Color
}
