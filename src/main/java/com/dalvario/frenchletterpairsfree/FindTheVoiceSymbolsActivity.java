/*
 * Runs a board where the bottom half of the buttons is hidden and one of them is picked at random
 * as the target. An instruction sound plays while the app is marked busy; when it ends, the target
 * is clicked in code through buttonOnClick and the busy flag clears. Resets restore visibility
 * only for top-row buttons, so bottom-row buttons stay hidden. The paired board counts the round
 * done once the target's card is no longer displayed.
 */
package com.dalvario.frenchletterpairsfree;

import android.media.MediaPlayer;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class FindTheVoiceSymbolsActivity extends AbstractBoardActivity {

	// the button whose symbol should be found
	private int selectedButtonId;

	public FindTheVoiceSymbolsActivity() {
		super();
	}

	/**
	 * Initialize the game for a board
	 * 
	 * @param moveToNextBoard
	 *            Should the next board will be called?
	 */
	protected void initializeGame(boolean moveToNextBoard) {
		// On a move to a new board, either advance the level and return at once, or give an award
		// and go on to set up the next board here.
		if (moveToNextBoard) {
			if (this.isMoveToNextGameLevel()) {
				this.moveToNextGameLevel();
				return;
			} else {
				this.giveAnAward();
			}
		}
		super.initializeGame(false);
		this.updateSelectedButtonId();
		this.hideBottomRowButtons();
		if (moveToNextBoard) {
			this.playClickOnSelectedButtonSound();
		}
	}

	private void updateSelectedButtonId() {
		List<Integer> bottomRowButtonIds = this.getBottomRowButtonIds();
		this.selectedButtonId = bottomRowButtonIds.get(MathExt
				.getRandomIndex(bottomRowButtonIds.size()));
	}

	private void hideBottomRowButtons() {
		for (Integer buttonId : this.getBottomRowButtonIds()) {
			Button button = (Button) this.findViewById(buttonId);
			button.setVisibility(Button.INVISIBLE);
			button.setSelected(false);
		}
	}

	private List<Integer> getBottomRowButtonIds() {
		List<Integer> bottomRowButtonIds = new ArrayList<Integer>();
		int buttonsMapSize = this.getButtonsMapSize();
		// The bottom row is the upper half of the indices. With 8 buttons that is indices 4 to 7;
		// with an odd count of 5 it is 2 to 4, so the middle button counts as bottom row.
		for (int i = buttonsMapSize / 2; i < buttonsMapSize; i++) {
			bottomRowButtonIds.add(this.getButtonId(i));
		}
		return bottomRowButtonIds;
	}

	protected FindTheVoiceSymbolsBoard createBoard(int boardNumber) {
		FindTheVoiceSymbolsBoard board = new FindTheVoiceSymbolsBoard(
				boardNumber, this.getSelectedGameType(),
				this.getPreviousBoardSymbols());
		board.initialize();
		return board;
	}

	protected void resetSelectedButtonsAfterOnClick(boolean buttonClicked) {
		super.resetSelectedButtonsAfterOnClick(buttonClicked);
		// When buttonClicked is false, the instruction plays again so the target is announced
		// anew.
		if (!buttonClicked) {
			this.playClickOnSelectedButtonSound();
		}
	}

	@Override
	protected void resetButtonMakeSureVisible(Button button, int buttonId) {
		// Bottom-row buttons are left out so that they stay hidden after a reset.
		if (this.isTopRowButton(buttonId)) {
			super.resetButtonMakeSureVisible(button, buttonId);
		} 
	}
	
	@Override
	protected void resetButton(int buttonId) {
		super.resetButton(buttonId);
	}

	private boolean isTopRowButton(int buttonId) {
		return !this.isBottomRowButton(buttonId);
	}

	private boolean isBottomRowButton(int buttonId) {
		boolean isBottomRowButton = false;
		int buttonsMapSize = this.getButtonsMapSize();
		for (int i = buttonsMapSize / 2; i < buttonsMapSize; i++) {
			int btn = this.getButtonId(i);
			if (btn == buttonId) {
				isBottomRowButton = true;
				break;
			}
		}
		return isBottomRowButton;
	}

	private void playClickOnSelectedButtonSound() {
		// Busy is set before the sound starts and cleared only in the completion listener.
		// selectedButtonId is read when the sound ends, so if a newer pick has been made by then,
		// that one is clicked.
		this.setAppBusy(true);
		this.playSound(R.raw.instructions_french_click_on,
				new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer player) {
						// click the selected button
						buttonOnClick(getWindow().getDecorView(),
								selectedButtonId, false);
						setAppBusy(false);
					}
				});
	}

	protected void playInstructionsSound() {
		this.playClickOnSelectedButtonSound();
	}
}
