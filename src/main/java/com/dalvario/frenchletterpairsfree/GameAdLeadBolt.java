/*
 * Ad provider that ignores the activity, does nothing on any lifecycle call and reports itself
 * initialized.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;

public class GameAdLeadBolt implements GameAd {

	public GameAdLeadBolt(Activity activity) {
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

	private boolean getInterstitialMode() {
		
		return true;
	}

}
