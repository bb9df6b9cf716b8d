/*
 * Lists the color symbols for the French colors game. Each one pairs a color resource with a sound
 * resource and the Color resource type, and getAllSymbols returns all of them as one array in a
 * fixed order.
 */
package com.dalvario.frenchletterpairsfree;

public class ColorsFrench extends AbstractSymbolsContainer {

	public ColorsFrench() {
		super();
	}

	public static SymbolDescription RED = new SymbolDescription(
			R.color.red, R.raw.colors_french_red, SymbolResourceType.Color);
	public static SymbolDescription BLUE = new SymbolDescription(
			R.color.blue, R.raw.colors_french_blue, SymbolResourceType.Color);
	public static SymbolDescription YELLOW = new SymbolDescription(
			R.color.yellow, R.raw.colors_french_yellow, SymbolResourceType.Color);
	public static SymbolDescription PURPLE = new SymbolDescription(
			R.color.purple, R.raw.colors_french_purple, SymbolResourceType.Color);
	public static SymbolDescription TRADITIONAL_BROWN = new SymbolDescription(
			R.color.traditional_brown, R.raw.colors_french_brown, SymbolResourceType.Color);
	public static SymbolDescription GREEN = new SymbolDescription(
			R.color.green, R.raw.colors_french_green, SymbolResourceType.Color);
	public static SymbolDescription ORANGE = new SymbolDescription(
			R.color.orange, R.raw.colors_french_orange, SymbolResourceType.Color);
	public static SymbolDescription BLACK = new SymbolDescription(
			R.color.black, R.raw.colors_french_black, SymbolResourceType.Color);
	public static SymbolDescription WHITE = new SymbolDescription(
			R.color.white, R.raw.colors_french_white, SymbolResourceType.Color);

	/**
	 * Must stay below the nine symbol fields: static fields initialize top to bottom, so moving
	 * this array above them would fill it with nulls.
	 */
	private static final SymbolDescription[] ALL_COLORS = new SymbolDescription[] {
			RED, BLUE, YELLOW, PURPLE, TRADITIONAL_BROWN, GREEN, ORANGE,
			BLACK, WHITE };

	@Override
	public SymbolDescription[] getAllSymbols() {
		return ALL_COLORS;
	}

}
