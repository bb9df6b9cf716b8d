/*
 * Lists the three game kinds and lets each one style the select-game header and supply its
 * lowercase category word from resources. Callers look a constant up by its stored name with
 * valueOf and then call the two methods. Letters and digits differ only in the resource strings
 * they use, while colors paints a rainbow gradient in place of a title.
 */
package com.dalvario.frenchletterpairsfree;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public enum GameType {
	LettersFrench {
		@Override
		public void paintHeader(TextView selectGameHeader, Resources resources) {
			selectGameHeader.setText(resources.getString(R.string.select_letters_header));
			// Clearing the drawable first removes any gradient left on the view by ColorsFrench,
			// so the plain color resource shows.
			selectGameHeader.setBackgroundDrawable(null);
			selectGameHeader.setBackgroundResource(R.color.very_light_blue);
		}

		@Override
		public String getSymbolLowercaseName(Resources resources) {
			return resources.getString(R.string.letters_lowercase);
		}
	},
	DigitsFrench {
		@Override
		public void paintHeader(TextView selectGameHeader, Resources resources) {
			selectGameHeader.setText(resources.getString(R.string.select_digits_header));
			selectGameHeader.setBackgroundDrawable(null);
			selectGameHeader.setBackgroundResource(R.color.very_light_blue);
		}

		@Override
		public String getSymbolLowercaseName(Resources resources) {
			return resources.getString(R.string.digits_lowercase);
		}
	},
	ColorsFrench {
		@Override
		public void paintHeader(TextView selectGameHeader, Resources resources) {
			// The header carries only spaces, so the user sees the left-to-right gradient, which
			// starts and ends on red.
			selectGameHeader.setText("          ");
			selectGameHeader.setBackgroundDrawable(new GradientDrawable(
					GradientDrawable.Orientation.LEFT_RIGHT, new int[] {
							Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
							Color.BLUE, Color.MAGENTA, Color.RED }));
		}

		@Override
		public String getSymbolLowercaseName(Resources resources) {
			return resources.getString(R.string.colors_lowercase);
		}
	};

	public abstract void paintHeader(TextView selectGameHeader,
			Resources resources);

	public abstract String getSymbolLowercaseName(Resources resources);
}
