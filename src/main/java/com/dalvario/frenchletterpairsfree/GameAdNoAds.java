/*
 * Provider for when no ads should show: every call does nothing, and it always counts as
 * initialized.
 */
package com.dalvario.frenchletterpairsfree;

public class GameAdNoAds implements GameAd {

	@Override
	public void init() {
		
	}

	@Override
	public boolean isInitialized() {
		return true;
	}

	@Override
	public void resetBanner() {
		
	}

	@Override
	public void loadBanner() {
		
	}

	@Override
	public void loadInterstitial() {
		
	}

	@Override
	public void destroyAds() {
		
	}

}
