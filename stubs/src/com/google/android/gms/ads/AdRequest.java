/*
 * Stand-in for the AdMob SDK's AdRequest, which no registry here serves: an ad service is not
 * rebuilt. A request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
