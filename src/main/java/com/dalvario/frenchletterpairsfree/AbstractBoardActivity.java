package com.dalvario.frenchletterpairsfree;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Toast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The board screen of the games. The player picks two cards; a pair leaves the board, any other
 * two cards turn back. A finished board brings an award and the next board, and after
 * BOARDS_BEFORE_NEXT_GAME_LEVEL boards the next level's layout comes.
 */
public abstract class AbstractBoardActivity extends Activity {

	private static final int BOARDS_BEFORE_NEXT_GAME_LEVEL = 3;

	// The card buttons of the three layouts in order, top row first.
	private static final int[] CARD_BUTTON_IDS = new int[] { R.id.card1,
			R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6,
			R.id.card7, R.id.card8, R.id.card9, R.id.card10 };

	private GameType selectedGameType;
	private GameLevel gameLevel;
	private int completedBoardsAtGameLevel;
	private AbstractPairsBoard board;
	// The card of each button, as the board was laid out.
	private Map<Integer, CardDescription> buttonsMap = new HashMap<Integer, CardDescription>();
	private Integer firstSelectedButtonId;
	private Integer secondSelectedButtonId;
	private boolean appBusy;
	private GameAd gameAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Letters when the extra is absent, as on the select-game screen.
		String selectedGameTypeName = getIntent().getStringExtra(
				MainApplicationActivity.SELECTED_GAME_TYPE_NAME);
		this.selectedGameType = (selectedGameTypeName == null) ? GameType.LettersFrench
				: GameType.valueOf(selectedGameTypeName);
		getWindow().setBackgroundDrawableResource(
				new ColorsIdsForBoardBackground().takeRandomId());
		this.setGameLevel(GameLevel.ThreeCards);
		this.gameAd = GameAdFactory.createAppAdTargetGameAd(this);
		this.initAdsWhenLaidOut();
		this.initializeGame(false);
		this.playInstructionsSound();
	}

	@Override
	protected void onDestroy() {
		this.gameAd.destroyAds();
		super.onDestroy();
	}

	protected abstract AbstractPairsBoard createBoard(int boardSize);

	protected abstract void playInstructionsSound();

	protected FaceDirection getDefaultFaceDirection() {
		return FaceDirection.Up;
	}

	private void setGameLevel(GameLevel gameLevel) {
		this.gameLevel = gameLevel;
		this.completedBoardsAtGameLevel = 0;
		setContentView(gameLevel.getLayoutResourceId());
		View.OnClickListener cardOnClickListener = new View.OnClickListener() {
			public void onClick(View view) {
				buttonOnClick(view, view.getId(), true);
			}
		};
		for (int i = 0; i < this.getButtonsMapSize(); i++) {
			findViewById(this.getButtonId(i)).setOnClickListener(cardOnClickListener);
		}
	}

	/**
	 * The banner is sized from its layout, which has a size only once it is laid out.
	 */
	private void initAdsWhenLaidOut() {
		final View bannerLayout = findViewById(R.id.adViewBannerLayout);
		bannerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						bannerLayout.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);
						if (!gameAd.isInitialized()) {
							gameAd.init();
							gameAd.loadBanner();
						}
					}
				});
	}

	/**
	 * Sets up a board of the level's size. With moveToNextBoard, first either moves to the next
	 * level, which sets up its own board, or gives an award.
	 */
	protected void initializeGame(boolean moveToNextBoard) {
		if (moveToNextBoard) {
			if (this.isMoveToNextGameLevel()) {
				this.moveToNextGameLevel();
				return;
			} else {
				this.giveAnAward();
			}
		}
		this.board = this.createBoard(this.getButtonsMapSize() / 2);
		this.buttonsMap = new HashMap<Integer, CardDescription>();
		for (int i = 0; i < this.getButtonsMapSize(); i++) {
			this.buttonsMap.put(this.getButtonId(i), this.board.getCardsList().get(i));
		}
		this.firstSelectedButtonId = null;
		this.secondSelectedButtonId = null;
		for (int i = 0; i < this.getButtonsMapSize(); i++) {
			this.resetButton(this.getButtonId(i));
		}
	}

	protected boolean isMoveToNextGameLevel() {
		return (this.gameLevel.getNextGameLevel() != this.gameLevel)
				&& (this.completedBoardsAtGameLevel >= BOARDS_BEFORE_NEXT_GAME_LEVEL);
	}

	protected void moveToNextGameLevel() {
		this.setGameLevel(this.gameLevel.getNextGameLevel());
		this.gameAd.resetBanner();
		this.initAdsWhenLaidOut();
		this.gameAd.loadInterstitial();
		this.initializeGame(false);
		this.playInstructionsSound();
	}

	protected void giveAnAward() {
		Toast.makeText(this, R.string.award, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Two buttons a symbol: 6, 8 and 10 for three, four and five cards.
	 */
	protected int getButtonsMapSize() {
		int boardSize = this.gameLevel.isAtLeastFiveCards() ? 5
				: (this.gameLevel.isAtLeastFourCards() ? 4 : 3);
		return 2 * boardSize;
	}

	protected int getButtonId(int index) {
		return CARD_BUTTON_IDS[index];
	}

	protected GameType getSelectedGameType() {
		return this.selectedGameType;
	}

	/**
	 * The symbols of the board on screen when the level needs different cards every board, else
	 * none.
	 */
	protected Set<SymbolDescription> getPreviousBoardSymbols() {
		Set<SymbolDescription> previousBoardSymbols = new HashSet<SymbolDescription>();
		if (this.gameLevel.needDifferentCardsEveryBoard()) {
			for (CardDescription card : this.buttonsMap.values()) {
				previousBoardSymbols.add(card.getSymbolDescription());
			}
		}
		return previousBoardSymbols;
	}

	/**
	 * Plays the card's sound and turns it face up. The second pick either takes the pair off the
	 * board or, after its sound, turns both picks back. With checkAppBusy, a click while the app
	 * is busy is ignored.
	 */
	protected void buttonOnClick(View view, int buttonId, boolean checkAppBusy) {
		if (checkAppBusy && this.appBusy) {
			return;
		}
		if (Integer.valueOf(buttonId).equals(this.firstSelectedButtonId)) {
			this.resetSelectedButtonsAfterOnClick(true);
			return;
		}
		CardDescription card = this.buttonsMap.get(buttonId);
		Button button = (Button) findViewById(buttonId);
		button.setSelected(true);
		this.paintButton(button, card, FaceDirection.Up);
		if (this.firstSelectedButtonId == null) {
			this.firstSelectedButtonId = buttonId;
			this.board.selectFirstCard(card);
			this.playSound(card.getSymbolSoundId(), null);
			return;
		}
		this.secondSelectedButtonId = buttonId;
		final boolean isPair = this.board.selectSecondCard(card);
		if (isPair) {
			findViewById(this.firstSelectedButtonId).setVisibility(View.INVISIBLE);
			button.setVisibility(View.INVISIBLE);
			this.firstSelectedButtonId = null;
			this.secondSelectedButtonId = null;
		}
		this.setAppBusy(true);
		this.playSound(card.getSymbolSoundId(), new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				setAppBusy(false);
				if (!isPair) {
					resetSelectedButtonsAfterOnClick(false);
				} else if (board.isBoardCompleted()) {
					completedBoardsAtGameLevel++;
					initializeGame(true);
				}
			}
		});
	}

	protected void resetSelectedButtonsAfterOnClick(boolean buttonClicked) {
		for (Integer buttonId : new Integer[] { this.firstSelectedButtonId,
				this.secondSelectedButtonId }) {
			if (buttonId != null) {
				this.resetButton(buttonId);
			}
		}
		this.firstSelectedButtonId = null;
		this.secondSelectedButtonId = null;
	}

	protected void resetButton(int buttonId) {
		Button button = (Button) findViewById(buttonId);
		button.setSelected(false);
		this.paintButton(button, this.buttonsMap.get(buttonId),
				this.getDefaultFaceDirection());
		this.resetButtonMakeSureVisible(button, buttonId);
	}

	protected void resetButtonMakeSureVisible(Button button, int buttonId) {
		button.setVisibility(View.VISIBLE);
	}

	/**
	 * Face up, a letter or digit shows in its card colour and a colour card shows its colour,
	 * framed thick and green while selected. Face down, a card shows a plain back.
	 */
	private void paintButton(Button button, CardDescription card,
			FaceDirection faceDirection) {
		button.setText("");
		if (faceDirection == FaceDirection.Down) {
			button.setBackgroundResource(R.color.royal_blue);
		} else if (card.getSymbolResourceType() == SymbolResourceType.Color) {
			GradientDrawable colorShape = new GradientDrawable();
			colorShape.setColor(getResources().getColor(card.getSymbolId()));
			colorShape.setStroke(button.isSelected() ? 12 : 2,
					button.isSelected() ? Color.GREEN : Color.GRAY);
			button.setBackgroundDrawable(colorShape);
		} else {
			button.setBackgroundResource(R.drawable.button_selector);
			button.setText(card.getSymbolId());
			button.setTextColor(getResources().getColor(card.getColorId()));
		}
	}

	protected void setAppBusy(boolean appBusy) {
		this.appBusy = appBusy;
	}

	/**
	 * The player is released when the sound ends, then the listener, if any, is called.
	 */
	protected void playSound(int rawId,
			final MediaPlayer.OnCompletionListener onCompletionListener) {
		MediaPlayer player = MediaPlayer.create(this, rawId);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				player.release();
				if (onCompletionListener != null) {
					onCompletionListener.onCompletion(player);
				}
			}
		});
		player.start();
	}

	protected void playSoundWithAppBusy(int rawId) {
		this.setAppBusy(true);
		this.playSound(rawId, new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				setAppBusy(false);
			}
		});
	}

	public View getView() {
		return getWindow().getDecorView();
	}
}
