package com.dalvario.frenchletterpairsfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

/**
 * Carries out the options menu's items: more information, and the full version in the store.
 */
public class SymbolsActivitiesMenuSelectionOperator {

	public void onOptionsItemSelected(MenuItem item, Activity activity) {
		if (item.getItemId() == R.id.menu_more_information) {
			new MoreInformationDialog(activity).show();
		} else if (item.getItemId() == R.id.menu_full_version) {
			GameTarget gameTarget = GameTarget.valueOf(activity.getResources()
					.getString(R.string.app_target));
			startActionViewIntent(activity, gameTarget.getBuyFullVersionAddress(),
					gameTarget.getOurGameWebsiteAddress());
		}
	}

	/**
	 * Opens the address, or the website address when no app can open it.
	 */
	static void startActionViewIntent(Activity activity, String address,
			String websiteAddress) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(websiteAddress)));
		}
	}
}
