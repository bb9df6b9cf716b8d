/*
 * Returns a random index from 0 to length minus one; e.g. length 26 gives 0 to 25.
 */
package com.dalvario.frenchletterpairsfree;

public class MathExt {

	public static int getRandomIndex(int length) {
		return (int) (length * Math.random());
	}

}
