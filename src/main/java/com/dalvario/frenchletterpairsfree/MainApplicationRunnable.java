/*
 * Holds the main activity given at construction; running it does nothing.
 */
package com.dalvario.frenchletterpairsfree;

class MainApplicationRunnable implements Runnable {

	final MainApplicationActivity mainActivity;
	
	MainApplicationRunnable(MainApplicationActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public void run() {

	}

}
