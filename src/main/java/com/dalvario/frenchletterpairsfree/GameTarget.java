/*
 * Holds per-store values for the two store targets: an icon resource, plus addresses for the
 * publisher's other games, their web page, sharing this app and buying the full version. One image
 * address is shared by both targets. Each address constant joins a fixed prefix with the company
 * or package name, and each enum constant's methods return its own set.
 */
package com.dalvario.frenchletterpairsfree;

public enum GameTarget {
	GooglePlay {

		@Override
		public int getIconResourceId() {
			return R.drawable.more_information_google_play_icon;
		}

		@Override
		public String getOurGameAddress() {
			return GOOGLE_PLAY_OUR_GAMES_ADDRESS;
		}

		@Override
		public String getOurGameWebsiteAddress() {
			return GOOGLE_PLAY_OUR_GAMES_WEBSITE_ADDRESS;
		}

		@Override
		public String getShareAddress() {
			return GOOGLE_PLAY_SHARE_APP_ADDRESS;
		}

		@Override
		public String getBuyFullVersionAddress() {
			return GOOGLE_PLAY_BUY_FULL_APP_ADDRESS;
		}
	},
	Amazon {

		@Override
		public int getIconResourceId() {
			return R.drawable.more_information_amazon_icon;
		}

		@Override
		public String getOurGameAddress() {
			return AMAZON_OUR_GAMES_ADDRESS;
		}

		@Override
		public String getOurGameWebsiteAddress() {
			return AMAZON_OUR_GAMES_WEBSITE_ADDRESS;
		}

		@Override
		public String getShareAddress() {
			return AMAZON_SHARE_APP_ADDRESS;
		}

		@Override
		public String getBuyFullVersionAddress() {
			return AMAZON_BUY_FULL_APP_ADDRESS;
		}
	};

	/**
	 * Both package constants hold the same value here, so the share and buy-full-version addresses
	 * name the same package.
	 */
	private static final String APP_PACKAGE_NAME = "com.example.frenchletterpairs";

	private static final String APP_COMPANY_NAME = "Example Studio";

	private static final String APP_IMAGE_ADDRESS = "http://images.example/french_icon_640_480.png";

	private static final String FULL_APP_PACKAGE_NAME = "com.example.frenchletterpairs";

	/**
	 * The Google Play addresses for the other games and the full version use the market scheme,
	 * while the website and share ones use http.
	 */
	private static final String GOOGLE_PLAY_OUR_GAMES_ADDRESS = "market://search?q=pub:"
			+ APP_COMPANY_NAME;
	private static final String GOOGLE_PLAY_OUR_GAMES_WEBSITE_ADDRESS = "http://play.google.com/store/search?q=pub:"
			+ APP_COMPANY_NAME;

	private static final String GOOGLE_PLAY_SHARE_APP_ADDRESS = "http://play.google.com/store/apps/details?id="
			+ APP_PACKAGE_NAME;

	private static final String GOOGLE_PLAY_BUY_FULL_APP_ADDRESS = "market://details?id="
			+ FULL_APP_PACKAGE_NAME;

	private static final String AMAZON_OUR_GAMES_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ APP_PACKAGE_NAME + "&showAll=1";

	/**
	 * Equal to AMAZON_OUR_GAMES_ADDRESS, so the Amazon target gives the same address for the store
	 * and the website.
	 */
	private static final String AMAZON_OUR_GAMES_WEBSITE_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ APP_PACKAGE_NAME + "&showAll=1";

	private static final String AMAZON_SHARE_APP_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ APP_PACKAGE_NAME;

	private static final String AMAZON_BUY_FULL_APP_ADDRESS = "http://www.amazon.com/gp/mas/dl/android?p="
			+ FULL_APP_PACKAGE_NAME;

	public abstract int getIconResourceId();

	public abstract String getOurGameAddress();

	public abstract String getOurGameWebsiteAddress();

	public abstract String getShareAddress();
	
	public abstract String getBuyFullVersionAddress();

	/**
	 * Not overridden by either constant, so both targets share one image address.
	 */
	public String getImageAddress() {
		return APP_IMAGE_ADDRESS;
	}

}
