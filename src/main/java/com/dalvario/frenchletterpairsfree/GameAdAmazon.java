/*
 * Ad provider whose methods all do nothing and which ignores the activity. It reports itself
 * initialized, and isAnAmazonDevice answers true.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;

public class GameAdAmazon implements GameAd {

	public GameAdAmazon(Activity activity) {

	}

	public void init() {

	}

	public boolean isInitialized() {
		return true;
	}

	public void resetBanner() {

	}

	public void loadBanner() {

	}

	public void loadInterstitial() {

	}

	public void destroyAds() {

	}

	public boolean isAnAmazonDevice() {
		return true;
	}

}
