/*
 * Package-private ad provider whose methods do nothing; it always reports itself as not
 * initialized.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;

class GameAdFacebook implements GameAd {

	public GameAdFacebook(Activity activity) {

	}

	public void init() {

	}

	public boolean isInitialized() {
		return false;
	}

	public void resetBanner() {

	}

	public void loadBanner() {

	}

	public void loadInterstitial() {

	}

	public void destroyAds() {

	}

}
