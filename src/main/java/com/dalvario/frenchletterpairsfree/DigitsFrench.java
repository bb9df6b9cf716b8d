/*
 * Lists the number symbols for the French numbers game. Each joins a string resource used as the
 * symbol id with a sound resource and the Digit resource type, and getAllSymbols returns the
 * eleven of them as one shared array.
 */
package com.dalvario.frenchletterpairsfree;

public class DigitsFrench extends AbstractSymbolsContainer {

	public DigitsFrench() {
		super();
	}

	public static SymbolDescription ONE = new SymbolDescription(
			R.string.one, R.raw.numbers_french_one, SymbolResourceType.Digit);
	public static SymbolDescription TWO = new SymbolDescription(
			R.string.two, R.raw.numbers_french_two, SymbolResourceType.Digit);
	public static SymbolDescription THREE = new SymbolDescription(
			R.string.three, R.raw.numbers_french_three, SymbolResourceType.Digit);
	public static SymbolDescription FOUR = new SymbolDescription(
			R.string.four, R.raw.numbers_french_four, SymbolResourceType.Digit);
	public static SymbolDescription FIVE = new SymbolDescription(
			R.string.five, R.raw.numbers_french_five, SymbolResourceType.Digit);
	public static SymbolDescription SIX = new SymbolDescription(
			R.string.six, R.raw.numbers_french_six, SymbolResourceType.Digit);
	public static SymbolDescription SEVEN = new SymbolDescription(
			R.string.seven, R.raw.numbers_french_seven, SymbolResourceType.Digit);
	public static SymbolDescription EIGHT = new SymbolDescription(
			R.string.eight, R.raw.numbers_french_eight, SymbolResourceType.Digit);
	public static SymbolDescription NINE = new SymbolDescription(
			R.string.nine, R.raw.numbers_french_nine, SymbolResourceType.Digit);
	public static SymbolDescription TEN = new SymbolDescription(
			R.string.ten, R.raw.numbers_french_ten, SymbolResourceType.Digit);
	/**
	 * ZERO also comes after TEN in the array, so a symbol's position in the array is not its digit
	 * value.
	 */
	public static SymbolDescription ZERO = new SymbolDescription(
			R.string.zero, R.raw.numbers_french_zero, SymbolResourceType.Digit);

	/**
	 * Must stay below the symbol fields, since static fields initialize in source order and an
	 * earlier placement would leave null entries.
	 */
	private static final SymbolDescription[] ALL_DIGITS = new SymbolDescription[] {
			ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, ZERO };

	@Override
	public SymbolDescription[] getAllSymbols() {
		return ALL_DIGITS;
	}
}
