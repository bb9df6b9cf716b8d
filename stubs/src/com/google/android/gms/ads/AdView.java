/*
 * Stand-in for the AdMob SDK's AdView: no ad is fetched. Once loaded it shows a plain grey
 * placeholder of its ad size with its unit id on it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	private AdSize adSize = AdSize.BANNER;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setText("Ad " + adUnitId);
	}

	public void destroy() {
		setText("");
		setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(
				resolveSize(Math.round(adSize.getWidth() * density), widthMeasureSpec),
				resolveSize(Math.round(adSize.getHeight() * density), heightMeasureSpec));
	}
}
