/*
 * Maps a GameAdType to its provider; NoAds and any other value not matched above yield
 * GameAdNoAds.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;

public class GameAdFactory {

	public static GameAd createGameAd(Activity activity, GameAdType gameAdType) {
		GameAd gameAd;
		switch (gameAdType) {
		case LeadBolt:
			gameAd = new GameAdLeadBolt(activity);
			break;
		case Amazon:
			gameAd = new GameAdAmazon(activity);
			break;
		case Admob:
			gameAd = new GameAdAdmob(activity);
			break;
		case Facebook:
			gameAd = new GameAdFacebook(activity);
			break;
		default:
			gameAd = new GameAdNoAds();
		}
		return gameAd;
	}

	public static GameAd createAppAdTargetGameAd(AbstractBoardActivity activity) {
		String appAdTarget = activity.getView().getResources()
				.getString(R.string.app_ad_target);
		// The app_ad_target string must match a constant name exactly: for example, Admob gives
		// GameAdAdmob, while any other text makes valueOf throw IllegalArgumentException.
		GameAdType gameAdType = GameAdType.valueOf(appAdTarget);
		return createGameAd(activity, gameAdType);
	}

}
