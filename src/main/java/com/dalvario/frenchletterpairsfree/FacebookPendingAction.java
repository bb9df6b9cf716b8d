/*
 * Either no pending action or a pending share of the application.
 */
package com.dalvario.frenchletterpairsfree;

public enum FacebookPendingAction {
	None,
	ShareApplication;
}
