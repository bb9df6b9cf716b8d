/*
 * The two states a card face can take: turned up or turned down.
 */
package com.dalvario.frenchletterpairsfree;

public enum FaceDirection {
	Up,
	Down
}
