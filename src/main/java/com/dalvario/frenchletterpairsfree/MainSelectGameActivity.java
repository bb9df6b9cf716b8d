/*
 * Shows the screen for picking a game mode after a game kind is chosen. It reads the kind's name
 * from the launching intent, falling back to letters, and uses it to style the header and label
 * the single-color button. The same name is then forwarded as an extra to whichever game activity
 * the user opens.
 */
package com.dalvario.frenchletterpairsfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainSelectGameActivity extends Activity {

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main_select_game);
		// Both painting steps need the inflated layout, so they run after setContentView.
		paintHeaderBySelectedGameType();
		paintButtonsBySelectedGameType();
	}
	
	private void paintButtonsBySelectedGameType() {
		GameType selectedGameType = GameType.valueOf(getSelectedGameTypeName());
		Button pairsInColorsButton = (Button) findViewById(R.id.pairs_in_colors_button);
		pairsInColorsButton.setText(getResources().getString(R.string.pairing_by_color));
		Button pairsInSingleColor = (Button) findViewById(R.id.pairs_single_color_button);
		// The label joins a fixed phrase, a space, and the kind's lowercase word, e.g.
		// pairs_in_colors followed by letters_lowercase.
		pairsInSingleColor.setText(getResources().getString(R.string.pairs_in_colors) + " " +
			selectedGameType.getSymbolLowercaseName(getResources()));
			
		
	}

	private void paintHeaderBySelectedGameType() {
		TextView selectGameHeader = (TextView) findViewById(R.id.textView1);
		GameType selectedGameType = GameType.valueOf(getSelectedGameTypeName());
		selectedGameType.paintHeader(selectGameHeader, getResources());
	}

	public void pairsInColorsOnClick(View view) {
		startGameTypeActivity(MultiColorSymbolsActivity.class);
	}
	
	public void pairsInSingleColorOnClick(View view) {
		startGameTypeActivity(SingleColorSymbolsActivity.class);
	}
	
	public void findTheVoiceCardOnClick(View view) {
		startGameTypeActivity(FindTheVoiceSymbolsActivity.class);
	}

	public void memoryCardsOnClick(View view) {
		startGameTypeActivity(MemoryGameSymbolsActivity.class);
	}

	private void startGameTypeActivity(Class<? extends Activity> gameTypeActivityClass) {
		Intent gameTypeActivityIntent = new Intent(this, gameTypeActivityClass);
		// This screen reads the kind only from its own intent, so the extra carries the choice on
		// to the game activity.
		gameTypeActivityIntent.putExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, getSelectedGameTypeName());
		startActivity(gameTypeActivityIntent);
	}

	private String getSelectedGameTypeName() {
		// A missing extra falls back to the LettersFrench name.
		String selectedGameTypeName = getIntent().getStringExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME);
		if (selectedGameTypeName == null) {
			selectedGameTypeName = GameType.LettersFrench.name();
		}
		return selectedGameTypeName;
	}

}
