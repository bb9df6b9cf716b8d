/*
 * The common lifecycle for ad providers: set up, check readiness, load or reset the banner, load
 * an interstitial, and release.
 */
package com.dalvario.frenchletterpairsfree;

public interface GameAd {
	public abstract void init();

	public abstract boolean isInitialized();

	public abstract void resetBanner();

	public abstract void loadBanner();

	public abstract void loadInterstitial();

	public abstract void destroyAds();
}
