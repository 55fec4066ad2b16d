package app.game;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixteto.tictactoe.GameState;
import com.ixteto.tictactoe.MainActivity;
import com.ixteto.tictactoe.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.NumberFormat;
import java.util.ArrayList;

import ads.AdManager;

import services.GameServices;

import app.settings.SettingsListener;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import resources.attrs.ColorUtil;
import core.Move;
import core.SoundPlayer;

import prefs.PreferencesUtil;

/**
 * The fragment that shows the game board.
 */
public class GameFragment extends Fragment
		implements View.OnClickListener, SettingsListener {

	/** delay prima di permettere un nuovo tap sul riquadro */
	private static final long DEBOUNCE_DELAY = 500L;

	/** valore di una casella occupata dal giocatore 1 (X) */
	private static final char BOARDCELL_P1 = '\u0001';
	/** valore di una casella occupata dal giocatore 2 (O) */
	private static final char BOARDCELL_P2 = '\u0002';

	private final static String TAG = GameFragment.class.getName();
	private final static Achievement[] winAchievements = new Achievement[4];
	private final static Achievement[] bigWinAchievements = new Achievement[3];

	static {
		winAchievements[0] = new Achievement(1, "YOUR_ACHIEVEMENT_ID_1");
		winAchievements[1] = new Achievement(10, "YOUR_ACHIEVEMENT_ID_2");
		winAchievements[2] = new Achievement(50, "YOUR_ACHIEVEMENT_ID_3");
		winAchievements[3] = new Achievement(100, "YOUR_ACHIEVEMENT_ID_4");

		bigWinAchievements[0] = new Achievement(10, "YOUR_ACHIEVEMENT_ID_5");
		bigWinAchievements[1] = new Achievement(50, "YOUR_ACHIEVEMENT_ID_6");
		bigWinAchievements[2] = new Achievement(100, "YOUR_ACHIEVEMENT_ID_7");
	}

	private boolean adDisplayed = false;
	private boolean playerOneTurn;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ArrayList<ImageButton> boardButtons = new ArrayList<>(9);
	private long shortAnimDuration = 250;
	private long mediumAnimDuration = 500;
	private long lastSettingsClick = 0L;
	private boolean accessibilityEnabled = false;
	private int matchesPlayed = 0;
	private boolean boardEnabled = false;
	private ReviewManager reviewManager = null;
	private ReviewInfo reviewInfo = null;

	/** timestamp dell'ultimo tap eseguito, usato per prevenire inputs ripetuti */
	private long lastMoveTime = 0L;

	public static GameFragment newInstance() {
		return new GameFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// carico in un thread separato i tempi di animazione
		MainActivity.executor.execute(this::loadAnimationDurations);
	}

	/**
	 * Carica in un thread secondario la durata dell'animazione
	 */
	private void loadAnimationDurations() {

		Resources resources = getResources();
		shortAnimDuration = resources.getInteger(android.R.integer.config_shortAnimTime);
		mediumAnimDuration = resources.getInteger(android.R.integer.config_mediumAnimTime);
	}

	/**
	 * Carica l'audio e applica lo stato del suono
	 */
	private void initAudioState() {

		MainActivity activity = (MainActivity) getActivity();
		if (activity != null) {
			SoundPlayer soundPlayer = SoundPlayer.INSTANCE;
			soundPlayer.load(activity);
			AdManager.INSTANCE.setMuted(!soundPlayer.isEnabled());
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		super.onCreateOptionsMenu(menu, inflater);

		// solo questa action
		inflater.inflate(R.menu.gamemenu, menu);
	}

	/**
	 * Resetta la tavola da gioco e riprende la partita
	 */
	private void resetBoard() {

		// ottengo lo stato dell'accessibility manager prima di azzerare la tavola
		try {
			accessibilityEnabled = ((AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
		} catch (Exception ex) {
			// ignoro l'errore e proseguo
			GameServices.INSTANCE.logError(TAG, ex);
		}

		try {
			// nascondo le immagini dei giocatori
			for (ImageButton ib : boardButtons) {
				fadeOutButton(ib);

				// aggiorno la descrizione dei contenuti per l'accessibility manager
				int value = (int) ib.getTag();
				ib.setContentDescription(cellDescription(value / 3, value % 3, '\0'));
			}

			// azzero lo stato della tavola da gioco
			GameState gameState = GameState.INSTANCE;
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					gameState.board[i][j] = '\0';
				}
			}

			// forzo l'ui a invalidarsi
			View view = getView();
			View mainLayout = view.findViewById(R.id.mainLayout);
			if (mainLayout != null) {
				mainLayout.invalidate();
			}
		} catch (Exception ex) {
			GameServices.INSTANCE.logError(TAG, ex);
		}

		// annullo mosse e turni ancora in attesa, poi schedulo il prossimo turno
		mainHandler.removeCallbacksAndMessages(null);
		scheduleNextTurn();
	}

	/**
	 * Animazione per nascondere l'immagine di un riquadro
	 *
	 * @param button to animate
	 */
	private void fadeOutButton(final ImageButton button) {

		button.animate()
				.alpha(0f) // hide
				.setDuration(mediumAnimDuration)
				.setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
					}

					@SuppressLint("NewApi")
					@Override
					public void onAnimationEnd(Animator animation) {

						// image visible again
						button.setAlpha(1f);

						// remove the image
						button.setImageDrawable(null);
					}

					@SuppressLint("NewApi")
					@Override
					public void onAnimationCancel(Animator animation) {
						// image visible again
						button.setAlpha(1f);

						// no image
						button.setImageDrawable(null);
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}
				});

	}

	/**
	 * An animation to reveal the image
	 *
	 * @param button   button to fade in
	 * @param drawable image to set
	 */
	private void fadeInButton(final ImageButton button, Drawable drawable) {

		button.setAlpha(0f);
		button.setImageDrawable(drawable);
		button.animate()
				.alpha(1f) // show
				.setDuration(shortAnimDuration)
				.setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
					}

					@SuppressLint("NewApi")
					@Override
					public void onAnimationEnd(Animator animation) {

						// animation ends, image fully visible
						button.setAlpha(1f);
					}

					@SuppressLint("NewApi")
					@Override
					public void onAnimationCancel(Animator animation) {
						// animation cancelled, image fully visible
						button.setAlpha(1f);
					}

					@Override
					public void onAnimationRepeat(Animator animation) {
					}
				});

	}

	@Override
	public void onPause() {
		super.onPause();

		// rilascio l'audio in background
		MainActivity.executor.execute(SoundPlayer.INSTANCE::release);
	}

	@Override
	public void onResume() {
		super.onResume();

		// carico l'audio in background
		MainActivity.executor.execute(this::initAudioState);
		refreshBoard();
	}

	/**
	 * Aggiorna la plancia e i riquadri del gioco
	 */
	public void refreshBoard() {

		GameState gameState = GameState.INSTANCE;

		if (isStateSaved())
			return;

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {

				int arrayIndex = i * 3 + j;

				ImageButton boardButton = boardButtons.get(arrayIndex);

				// eventual image
				if (gameState.board[i][j] == BOARDCELL_P1) {
					boardButton.setImageDrawable(gameState.getPlayer1Image());
				}
				else if (gameState.board[i][j] == BOARDCELL_P2) {
					boardButton.setImageDrawable(gameState.getPlayer2Image());
				}
				else {
					// failsafe
					boardButton.setImageDrawable(null);
				}
			}
		}

		// aggiorno i giocatori
		View view = getView();

		ImageButton ibPlayer1 = view.findViewById(R.id.btnPlayer1Symbol);
		ibPlayer1.setImageDrawable(gameState.getPlayer1Image());

		ImageButton ibPlayer2 = view.findViewById(R.id.btnPlayer2Symbol);
		ibPlayer2.setImageDrawable(gameState.getPlayer2Image());

		ImageView iwBoard = view.findViewById(R.id.imageViewBoard);
		iwBoard.setImageDrawable(gameState.getBoardImage());

		// aggiorno immagine di sfondo
		ImageView iwBackground = view.findViewById(R.id.imageViewBackground);
		iwBackground.setImageDrawable(gameState.getBackgroundImage());

		// aggiorno i nomi dei giocatori
		TextView txtPlayer1 = view.findViewById(R.id.txtPlayer1);
		txtPlayer1.setText(gameState.getPlayer1Name());

		TextView txtPlayer2 = view.findViewById(R.id.txtPlayer2);
		txtPlayer2.setText(gameState.getPlayer2Name());

		NumberFormat formatNumber = NumberFormat.getIntegerInstance();

		TextView txtPoints1 = view.findViewById(R.id.txtPoints1);
		txtPoints1.setText(formatNumber.format(gameState.getPlayer1Points()));

		TextView txtPoints2 = view.findViewById(R.id.txtPoints2);
		txtPoints2.setText(formatNumber.format(gameState.getPlayer2Points()));

		// aggiorno i colori della status bar secondo il tema
		Activity activity = getActivity();

		if (activity != null) {
			Window window = activity.getWindow();
			int currentTheme = gameState.getThemeIndex();
			window.setStatusBarColor(ColorUtil.getStatusBarColor(currentTheme));
			window.setNavigationBarColor(ColorUtil.getNavigationBarColor(currentTheme));
		}
	}

	@Override
	public void onClick(View v) {

		try {

			if (v.getId() == R.id.btnPlayer1Symbol) {
				showSymbolDialog(R.id.btnPlayer1Symbol);
			}

			else if (v.getId() == R.id.btnPlayer2Symbol) {
				showSymbolDialog(R.id.btnPlayer2Symbol);
			}

			// pulsante di reset
			else if (v.getId() == R.id.imageButtonReset) {

				MainActivity activity = (MainActivity) getActivity();
				Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate360);
				ImageButton button = getView().findViewById(R.id.imageButtonReset);

				if (button != null && animation != null) {
					button.requestLayout();
					animation.setDuration(mediumAnimDuration);
					button.startAnimation(animation);
				}

				// reset the board
				resetBoard();
			}
			// verifico se la tavola da gioco è abilitata a effettuare inputs
			else if (boardEnabled) {
				boolean handled = false;

				// determino l'imagebutton cliccato
				for (int i = 0; !handled && i < boardButtons.size(); i++) {
					// riquadro individuato
					if (v == boardButtons.get(i)) {
						onCellClicked((ImageButton) v);
						handled = true;
					}
				}

			}
		} catch (Exception ex) {
			// ignoro l'errore e proseguo
			GameServices.INSTANCE.logError(TAG, ex);
		}
	}

	/**
	 * Mostra il dialogo per la sostituzione del simbolo
	 *
	 * @param buttonId pulsante cliccato
	 */
	private void showSymbolDialog(int buttonId) {

		MainActivity activity = (MainActivity) getActivity();

		if (activity == null)
			return;

		PieceChooserDialog dialog = new PieceChooserDialog();
		dialog.forFirstPlayer = (buttonId == R.id.btnPlayer1Symbol);
		dialog.listener = this;
		dialog.show(activity.getSupportFragmentManager(), "BtnFragment");
	}

	/**
	 * Un player ha effettuato una mossa sulla tavola
	 *
	 * @param button button to change icon
	 */
	private void onCellClicked(ImageButton button) {

		// prevenzione di doppi inputs ravvicinati
		long now = System.currentTimeMillis();
		if (now - lastMoveTime < DEBOUNCE_DELAY) return;
		lastMoveTime = now;

		GameState gameState = GameState.INSTANCE;

		// se non è il turno del giocatore 1 e non si è in modalità esperto ignoro l'input
		if (!playerOneTurn && !gameState.isExpertMode()) {
			// passo al turno successivo
			nextTurn();
			return;
		}

		// riproduco un suono
		SoundPlayer.INSTANCE.playPlayerMove(getContext());

		// get button stored position
		int value = (int) button.getTag();
		int i = value / 3;
		int j = value % 3;

		if (gameState.board[i][j] != '\0') {
			// not a free space
			return;
		}

		fadeInButton(button, playerOneTurn ? gameState.getPlayer1Image() : gameState.getPlayer2Image());
		// send event to accessibility clients per immagine impostata
		button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

		// registro la mossa sulla tavola
		gameState.board[i][j] = (playerOneTurn ? BOARDCELL_P1 : BOARDCELL_P2);
		// aggiorno la descrizione
		button.setContentDescription(cellDescription(i, j, gameState.board[i][j]));

		// disabilita i riquadri dopo una scelta
		setButtonsClickable(false);
		boardEnabled = false;

		// prossimo turno
		scheduleNextTurn();
	}

	/**
	 * Verifica se esiste un vincitore
	 *
	 * @return 0 finchè non è finita, 1 o 2 per il vincitore, 3 se tie
	 */
	private int checkWinner() {

		GameState gameState = GameState.INSTANCE;

		// riga vincente
		for (int i = 0; i < 3; i++) {
			if (gameState.board[i][0] != '\0' && gameState.board[i][0] == gameState.board[i][1] && gameState.board[i][0] == gameState.board[i][2]) {
				// oscuro gli altri riquadri
				ImageButton[] invalidButtons = new ImageButton[3];

				invalidButtons[0] = boardButtons.get(i * 3);
				invalidButtons[1] = boardButtons.get(i * 3 + 1);
				invalidButtons[2] = boardButtons.get(i * 3 + 2);
				fadeOutOtherButtons(invalidButtons);
				return gameState.board[i][0] == BOARDCELL_P1 ? 1 : 2;
			}
		}

		// colonna vincente
		for (int i = 0; i < 3; i++) {
			if (gameState.board[0][i] != '\0' && gameState.board[0][i] == gameState.board[1][i] && gameState.board[0][i] == gameState.board[2][i]) {
				// oscuro gli altri riquadri
				ImageButton[] invalidButtons = new ImageButton[3];

				invalidButtons[0] = boardButtons.get(i);
				invalidButtons[1] = boardButtons.get(i + 3);
				invalidButtons[2] = boardButtons.get(i + 6);
				fadeOutOtherButtons(invalidButtons);
				return gameState.board[0][i] == BOARDCELL_P1 ? 1 : 2;
			}
		}

		// prima diagonale
		if (gameState.board[0][0] != '\0' && gameState.board[0][0] == gameState.board[1][1] && gameState.board[0][0] == gameState.board[2][2]) {
			// oscuro gli altri riquadri
			ImageButton[] invalidButtons = new ImageButton[3];

			invalidButtons[0] = boardButtons.get(0);
			invalidButtons[1] = boardButtons.get(4);
			invalidButtons[2] = boardButtons.get(8);
			fadeOutOtherButtons(invalidButtons);
			return gameState.board[0][0] == BOARDCELL_P1 ? 1 : 2;
		}

		// seconda diagonale
		if (gameState.board[0][2] != '\0' && gameState.board[0][2] == gameState.board[1][1] && gameState.board[0][2] == gameState.board[2][0]) {
			// oscuro gli altri riquadri
			ImageButton[] invalidButtons = new ImageButton[3];

			invalidButtons[0] = boardButtons.get(2);
			invalidButtons[1] = boardButtons.get(4);
			invalidButtons[2] = boardButtons.get(6);
			fadeOutOtherButtons(invalidButtons);
			return gameState.board[0][2] == BOARDCELL_P1 ? 1 : 2;
		}

		// verifico se ci sono ancora riquadri liberi
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				if (gameState.board[i][j] == '\0') {
					// match ancora da finire
					return 0;
				}
			}
		}

		// pareggio
		return 3;
	}

	/** nasconde i pulsanti diversi da quelli indicati */
	private void fadeOutOtherButtons(ImageButton[] exceptButtons)
	{
		for (ImageButton boardButton : boardButtons) {
			if (boardButton != exceptButtons[0] && boardButton != exceptButtons[1] && boardButton != exceptButtons[2]) {
				fadeOutButton(boardButton);
			}
		}
	}

	/**
	 * Prossimo turno
	 */
	private void nextTurn() {

		// verifico che un'activity sia presente
		MainActivity activity = (MainActivity) getActivity();

		if (activity == null || isDetached() || isStateSaved()) {
			return;
		}

		View view = getView();
		if (view == null) {
			return;
		}

		int winner = checkWinner();
		if (winner != 0) {
			finishMatch(activity, view, winner);
			return;
		}

		// determino il turno corrente alternando
		playerOneTurn = !playerOneTurn;

		// riporto l'abilitazione
		if (playerOneTurn) {
			setButtonsClickable(true);
			boardEnabled = true;

			// setto i colori per player1
			((TextView) view.findViewById(R.id.txtPlayer1)).setTextColor(Color.YELLOW);
			((TextView) view.findViewById(R.id.txtPoints1)).setTextColor(Color.YELLOW);
			((TextView) view.findViewById(R.id.txtPlayer2)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.txtPoints2)).setTextColor(Color.WHITE);
		}
		else {

			// setto i colori per player2
			((TextView) view.findViewById(R.id.txtPlayer1)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.txtPoints1)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.txtPlayer2)).setTextColor(Color.YELLOW);
			((TextView) view.findViewById(R.id.txtPoints2)).setTextColor(Color.YELLOW);

			if (GameState.INSTANCE.isExpertMode()) {
				// la mossa del giocatore 2 viene dall'input
				setButtonsClickable(true);
				boardEnabled = true;
			}
			else {

				boardEnabled = false;

				// do an automatic move
				mainHandler.postDelayed(this::makeComputerMove, 800);
			}
		}
	}

	/** sblocca trofei */
	private void unlockAchievements() {

		GameState gameState = GameState.INSTANCE;
		int level = gameState.getLevel();

		MainActivity activity = (MainActivity) getActivity();
		SharedPreferences sharedPreferences = PreferencesUtil.getPreferences(activity);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		try {
			boolean googleOnline = GameServices.INSTANCE.isSignedIn(activity);
			int won = gameState.getWon();

			for (Achievement wonAchievement : winAchievements) {
				String achievementKey = "kach" + wonAchievement.wins;
				String gameServiceId = wonAchievement.id;

				int achievementState = sharedPreferences.getInt(achievementKey, 0);

				if (googleOnline && achievementState == 0 && won >= wonAchievement.wins) {
					editor.putInt(achievementKey, 2);
					GameServices.INSTANCE.unlockAchievement(activity, gameServiceId);
				}
				else if (googleOnline && achievementState == 1) {
					// era già salvato offline, achievement nuovo
					editor.putInt(achievementKey, 2);
					GameServices.INSTANCE.unlockAchievement(activity, gameServiceId);
				}
				else if (!googleOnline && achievementState == 0 && won >= wonAchievement.wins) {
					// tentativo offline che potrà avere successo online
					GameServices.INSTANCE.unlockAchievement(activity, gameServiceId);
					editor.putInt(achievementKey, 1);
				}
			}

			// trofei per match vinti al livello massimo
			if (level == 2)	{
				for (Achievement wonAchievement : bigWinAchievements) {
					String achievementKey = "kachbig" + wonAchievement.wins;
					String gameServiceId = wonAchievement.id;
					int achievementState = sharedPreferences.getInt(achievementKey, 0);

					if (googleOnline && achievementState == 0 && gameState.getDifficultVictories() >= wonAchievement.wins) {
						GameServices.INSTANCE.unlockAchievement(activity, gameServiceId);
						editor.putInt(achievementKey, 2);
					}
					else if (googleOnline && achievementState == 1) {
						// era già salvato offline, achievement nuovo
						GameServices.INSTANCE.unlockAchievement(activity, gameServiceId);
						editor.putInt(achievementKey, 2);
					}
					else if (!googleOnline && achievementState == 0 && gameState.getDifficultVictories() >= wonAchievement.wins) {
						// tentativo offline che potrà avere successo online
						GameServices.INSTANCE.unlockAchievement(activity, gameServiceId);
						editor.putInt(achievementKey, 1);
					}
				}
			}
		} catch (Exception ex) {
			// ignoro l'errore e proseguo
			GameServices.INSTANCE.logError(TAG, ex);
		}

		editor.apply();
	}

	/**
	 * Click sul pulsante delle impostazioni
	 */
	private void onSettingsClick(View v) {
		openSettings();
	}

	/**
	 * Shows the settings page
	 */
	private void openSettings() {

		// evito doppi click ravvicinati
		long now = System.currentTimeMillis();
		if (now - lastSettingsClick < 800L) {
			return;
		}
		lastSettingsClick = now;

		// recupero l'activity padre e mostro la scheda
		MainActivity activity = (MainActivity) getActivity();

		if (activity != null) {
			activity.goToSecondPage();
		}
	}

	/**
	 * Rende abilitati o disabilitati i pulsanti della scacchiera
	 */
	private void setButtonsClickable(boolean clickable) {

		for (ImageButton ib : boardButtons) {
			ib.setClickable(clickable);
		}
	}

	/**
	 * Computer move
	 */
	private void makeComputerMove() {

		GameState gameState = GameState.INSTANCE;
		// emissione sonora
		SoundPlayer.INSTANCE.playComputerMove(getContext());

		Move location = new Move();
		gameState.chooseComputerMove(location);

		int moveIndex = location.col + location.row * 3;
		ImageButton button = boardButtons.get(moveIndex);
		fadeInButton(button, playerOneTurn ? gameState.getPlayer1Image() : gameState.getPlayer2Image());
		// send event to accessibility clients per immagine impostata
		button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

		// registro la mossa sulla tavola da gioco
		gameState.board[location.row][location.col] = (playerOneTurn ? BOARDCELL_P1 : BOARDCELL_P2);
		// aggiorno la descrizione
		button.setContentDescription(cellDescription(location.row, location.col, gameState.board[location.row][location.col]));

		// prossima mossa dopo
		scheduleNextTurn();
	}

	/**
	 * Schedula la chiamata al prossimo turno dopo la conclusione delle animazioni
	 */
	private void scheduleNextTurn() {
		long delay = accessibilityEnabled ? 400 : 200;
		mainHandler.postDelayed(() -> nextTurn(), delay);
	}

	/**
	 * Il match è terminato
	 *
	 * @param activity application context
	 * @param view     bound view
	 * @param winner   code winner 1 o 2 per x/o, 3 per tie
	 */
	private void finishMatch(MainActivity activity, View view, int winner) {

		String title;
		String message;
		int soundId;
		boolean xPlayerWon = (winner == 1);

		GameState gameState = GameState.INSTANCE;

		int level = gameState.getLevel();
		gameState.setMatches(gameState.getMatches() + 1);

		if (xPlayerWon) {

			gameState.setPlayer1Points(gameState.getPlayer1Points() + 1);
			gameState.setWon(gameState.getWon() + 1);
			title = getString(R.string.app_name);
			message = getString(R.string.s_wins, gameState.getPlayer1Name());
			soundId = SoundPlayer.INSTANCE.winSound;
			// assegno 2 punti
			gameState.localScores[level] += 2;

			if (level == 2) {
				// accumulo le vittorie al livello massimo
				gameState.incrementDifficultVictories();
			}

			// controllo apertura trofei
			unlockAchievements();
		}
		// human lost the game
		else if (winner == 2) {

			gameState.setPlayer2Points(gameState.getPlayer2Points() + 1);
			gameState.setLost(gameState.getLost() + 1);

			if (gameState.isExpertMode()) {
				title = getString(R.string.app_name);
				soundId = SoundPlayer.INSTANCE.winSound;
			}
			else {
				title = getString(R.string.youlost);
				soundId = SoundPlayer.INSTANCE.loseSound;
			}
			message = getString(R.string.s_wins, gameState.getPlayer2Name());
		}
		// tie
		else {
			title = getString(R.string.game_tie);
			message = getString(R.string.nomoremoves);
			soundId = SoundPlayer.INSTANCE.tieSound;
			// assegno 1 punto
			gameState.localScores[level] += 1;
		}

		// salvo i dati nuovi
		gameState.saveState(activity);

		// aggiorno i punteggi visualizzati
		TextView txtPoints1 = view.findViewById(R.id.txtPoints1);
		NumberFormat formatNumber = NumberFormat.getIntegerInstance();
		txtPoints1.setText(formatNumber.format(gameState.getPlayer1Points()));

		TextView txtPoints2 = view.findViewById(R.id.txtPoints2);
		txtPoints2.setText(formatNumber.format(gameState.getPlayer2Points()));

		// suono relativo al risultato (tie, youwon, youlost)
		SoundPlayer.INSTANCE.play(activity, soundId);

		// la pubblicità si mostra solo dopo almeno 3 partite, se vince il giocatore 1,
		// se non è già stata mostrata e senza accessibility attiva
		boolean requireAds = xPlayerWon && matchesPlayed >= 3 && !adDisplayed && !accessibilityEnabled;

		// reviews
		boolean requireReview = false;
		SharedPreferences sharedPreferences = PreferencesUtil.getPreferences(activity);
		int terminatedEventCount = sharedPreferences.getInt("count_terminated_matches", 0);

		if (terminatedEventCount < 15) {
			sharedPreferences.edit().putInt("count_terminated_matches", terminatedEventCount + 1).apply();
		}
		// probabilità 30%, dopo più di 10 partite terminate e senza pubblicità
		if (xPlayerWon && !requireAds && terminatedEventCount > 10 && Math.random() < 0.30d) {
			requireReview = true;
		}

		if (requireReview) {

			if (reviewManager == null) {
				reviewManager = ReviewManagerFactory.create(activity);
			}

			if (reviewInfo == null) {
				// non precaricato, chiedo le informazioni per la review
				Task<ReviewInfo> request = reviewManager.requestReviewFlow();
				request.addOnCompleteListener(info -> {
					if (info.isSuccessful()) {
						reviewInfo = info.getResult();
					}
				});
			}
		}

		// mostro il dialogo con il risultato
		ResultDialog.show(activity, title, message, winner, () -> onResultClosed(requireAds));
	}

	/** registra la richiesta di review */
	private static void logReviewRequest(MainActivity activity, Task<Void> info) {
		FirebaseAnalytics.getInstance(activity).logEvent("review_request", null);
	}

	/** chiusura del dialogo del risultato: pubblicità, review e nuova partita */
	private void onResultClosed(boolean requireAds) {

		// procedo solo se l'activity è ancora presente
		MainActivity activity = (MainActivity) getActivity();
		if (activity == null) {
			return;
		}

		if (requireAds) {
			adDisplayed = AdManager.INSTANCE.showInterstitial(activity);
		} else {
			adDisplayed = false;
		}

		if (!adDisplayed) {

			// pubblicità non visualizzata, eventualmente chiedo la review dell'app
			if (reviewManager != null && reviewInfo != null) {
				Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);

				task.addOnCompleteListener(info -> logReviewRequest(activity, info));
			}
		}

		matchesPlayed++;
		resetBoard();
	}

	/**
	 * Produce the description of target cells for accessibility
	 *
	 * @param row    row in range [0..2]
	 * @param column column in range [0..2]
	 * @param value  cell value (0 empty, 1 X, 2 O)
	 * @return a string that describes the cell
	 */
	private String cellDescription(int row, int column, char value) {

		StringBuilder builder = new StringBuilder();
		if (value == BOARDCELL_P1) {
			builder.append("X: ");
		}
		else if (value == BOARDCELL_P2) {
			builder.append("O: ");
		}

		return builder.append("abc", column, column + 1).append(row + 1).toString();
	}

	/**
	 * Legge lo stato dell'accessibility e lo registra negli analytics
	 *
	 * @param context context
	 */
	private void initAnalytics(Context context) {

		try {
			accessibilityEnabled = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// registro lo stato dell'accessibility
		FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

		String label = "acc_" + accessibilityEnabled;
		firebaseAnalytics.logEvent(label, null);
	}

	/**
	 * Collega le viste e i listener
	 *
	 * @param view fragment view
	 */
	private void bindViews(View view) {

		GameState gameState = GameState.INSTANCE;

		// scheda impostazioni
		view.findViewById(R.id.imageButtonSettings).setOnClickListener(this::onSettingsClick);

		// bottone di reset
		ImageButton button = view.findViewById(R.id.imageButtonReset);
		button.setOnClickListener(GameFragment.this);

		// pulsante simbolo giocatore 1
		ImageButton ibPlayer1 = view.findViewById(R.id.btnPlayer1Symbol);
		ibPlayer1.setOnClickListener(GameFragment.this);
		ibPlayer1.setImageDrawable(gameState.getPlayer1Image());

		// pulsante simbolo giocatore 2
		ImageButton ibPlayer2 = view.findViewById(R.id.btnPlayer2Symbol);
		ibPlayer2.setOnClickListener(GameFragment.this);
		ibPlayer2.setImageDrawable(gameState.getPlayer2Image());

		// riquadri della tavola da gioco, della vista attuale
		boardButtons.clear();
		boardButtons.add(view.findViewById(R.id.imageButton_a1));
		boardButtons.add(view.findViewById(R.id.imageButton_b1));
		boardButtons.add(view.findViewById(R.id.imageButton_c1));

		boardButtons.add(view.findViewById(R.id.imageButton_a2));
		boardButtons.add(view.findViewById(R.id.imageButton_b2));
		boardButtons.add(view.findViewById(R.id.imageButton_c2));

		boardButtons.add(view.findViewById(R.id.imageButton_a3));
		boardButtons.add(view.findViewById(R.id.imageButton_b3));
		boardButtons.add(view.findViewById(R.id.imageButton_c3));

		for (int i = 0; i < boardButtons.size(); i++) {
			ImageButton boardButton = boardButtons.get(i);
			boardButton.setOnClickListener(GameFragment.this);
			// salvo l'indice del riquadro nel tag
			boardButton.setTag(i);
			boardButton.setImageDrawable(null);
		}
	}

	//
	// High Level Lifecycle
	//

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_game, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		try {

			bindViews(view);
			initAnalytics(requireContext());

			playerOneTurn = false;
			adDisplayed = false;
			resetBoard();

		} catch (Exception ex) {
			// ignora l'errore
			ex.printStackTrace();
			GameServices.INSTANCE.logError(TAG, ex);
		}

		MainActivity activity = (MainActivity) requireActivity();
		activity.runOnUiThread(() -> attachAds(activity));
	}

	/**
	 * Collega la vista del fragment alla gestione della pubblicità
	 *
	 * @param activity hosting activity
	 */
	private void attachAds(MainActivity activity) {

		View view = getView();

		AdManager.INSTANCE.attach(activity, view);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		final int id = item.getItemId();

		if (id == R.id.menuItemNewGame) {
			resetBoard();
			return true;
		}
		else if (id == R.id.menuItemSetting) {
			openSettings();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/** preferences have changed */
	@Override
	public void onSettingsChanged() {

		// recupero la presenza attuale dell'activity
		MainActivity activity = (MainActivity) getActivity();

		if (activity == null) {
			return;
		}

		// aggiorno la plancia
		refreshBoard();

		// applico lo stato del suono
		AdManager.INSTANCE.setMuted(!GameState.INSTANCE.isSoundEnabled());
	}
}
