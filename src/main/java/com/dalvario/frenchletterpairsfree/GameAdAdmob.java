/*
 * Builds one banner AdView inside the activity's adViewBannerLayout, choosing its size from the
 * screen_type string and the layout's current size. init must run first, or loadBanner has nothing
 * to load. resetBanner and destroyAds both drop the view, after which init builds a fresh one.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class GameAdAdmob implements GameAd {

	private Activity myActivity;

	private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
	private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	private AdView admobBannerAdView;

	public GameAdAdmob(Activity activity) {
		this.myActivity = activity;
	}

	public void init() {
		// The null check means repeated calls keep the existing banner.
		if (this.admobBannerAdView == null) {
			String screenType = this.myActivity.getResources().getString(
					R.string.screen_type);
			LinearLayout myLayout = (LinearLayout) this.myActivity
					.findViewById(R.id.adViewBannerLayout);
			int layoutHeight = myLayout.getHeight();
			int layoutWidth = myLayout.getWidth();
			AdSize adSize = AdSize.BANNER;
			if ((screenType != null) && (!screenType.equals("phone"))) {
				if ((screenType.equals("tablet"))
						|| (screenType.equals("amazon"))) {
					// Uses the layout's measured size, which is 0 before layout, so an early call
					// keeps BANNER. For example, a tablet layout 100 tall and 728 wide gets
					// LEADERBOARD, while a height of exactly 90 does not.
					if ((layoutHeight > 90) && (layoutWidth > 600)) {
						adSize = AdSize.LEADERBOARD;
					}
				}
			}

			MobileAds.initialize(this.myActivity);
			this.admobBannerAdView = new AdView(myActivity);
			this.admobBannerAdView.setAdSize(adSize);
			this.admobBannerAdView.setAdUnitId(ADMOB_AD_UNIT_ID);
			myLayout.addView(this.admobBannerAdView);
		}
	}

	public boolean isInitialized() {
		return (this.admobBannerAdView != null);
	}

	/**
	 * Destroys the view and takes it out of its layout, so a later init builds a new banner
	 * in its place.
	 */
	public void resetBanner() {
		if (this.admobBannerAdView != null) {
			((ViewGroup) this.admobBannerAdView.getParent())
					.removeView(this.admobBannerAdView);
			this.admobBannerAdView.destroy();
			this.admobBannerAdView = null;
		}
	}

	public void loadBanner() {
		// Does nothing until init has created the view.
		if (this.admobBannerAdView != null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			this.admobBannerAdView.loadAd(adRequest);
		}

	}

	public void loadInterstitial() {

	}

	public void destroyAds() {
		// Unlike resetBanner, this does not remove the view from its layout before destroying it.
		if (this.admobBannerAdView != null) {
			this.admobBannerAdView.destroy();
			this.admobBannerAdView = null;
		}
	}

}
