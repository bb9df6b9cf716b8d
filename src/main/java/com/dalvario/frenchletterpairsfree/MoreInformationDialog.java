package com.dalvario.frenchletterpairsfree;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * A short text about the game and a button, with the store's icon, that opens our games. Both
 * icon features are requested so the caller can put the launcher icon on either side.
 */
public class MoreInformationDialog extends Dialog {

	public MoreInformationDialog(final Activity activity) {
		super(activity);
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		requestWindowFeature(Window.FEATURE_RIGHT_ICON);
		setTitle(R.string.more_information);
		setContentView(R.layout.dialog_more_information);
		final GameTarget gameTarget = GameTarget.valueOf(activity.getResources()
				.getString(R.string.app_target));
		Button storeButton = (Button) findViewById(R.id.more_information_store_button);
		storeButton.setCompoundDrawablesWithIntrinsicBounds(
				gameTarget.getIconResourceId(), 0, 0, 0);
		storeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SymbolsActivitiesMenuSelectionOperator.startActionViewIntent(activity,
						gameTarget.getOurGameAddress(),
						gameTarget.getOurGameWebsiteAddress());
			}
		});
	}
}
