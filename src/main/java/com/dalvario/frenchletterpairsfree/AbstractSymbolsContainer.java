package com.dalvario.frenchletterpairsfree;

/**
 * All the symbols of one game type.
 */
public abstract class AbstractSymbolsContainer {

	public abstract SymbolDescription[] getAllSymbols();
}
