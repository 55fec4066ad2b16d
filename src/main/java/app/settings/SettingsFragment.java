/*
 * Settings page of the game: it copies player names, difficulty, two-player mode and sound between
 * its form and the shared GameState singleton, and persists them through saveSettings. On every
 * resume a runnable posted to the root view refills the form, shows win/loss/draw statistics and
 * tints the window, toolbar and promo bar from the current theme index. Style buttons map to
 * theme, piece, board and background indices, then save and jump to the first page. Toolbar and
 * button clicks go to GameServices for sign-in, achievements and leaderboards, and saved changes
 * are pushed to a SettingsListener looked up by tag in onCreate.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixteto.tictactoe.GameState;
import com.ixteto.tictactoe.MainActivity;
import com.ixteto.tictactoe.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import promo.ConsentHelper;
import promo.CrossPromo;

import store.StoreDialog;

import prefs.PreferencesUtil;

import services.GameServices;
import services.GameServicesListener;

import resources.attrs.ColorUtil;

import java.lang.ref.WeakReference;

/**
 * Acts as the single click listener for its form buttons and receives account and sign-in
 * callbacks from GameServices after registering itself in onCreate.
 */
public class SettingsFragment extends Fragment
		implements View.OnClickListener, GameServicesListener {
	private static final String TAG = SettingsFragment.class.getName();
	/**
	 * Built in onViewCreated, so it is null until the view exists; restoreSettings checks for null
	 * before tinting it.
	 */
	private CrossPromo promo = null;

	/**
	 * Registered in a field initializer because AndroidX requires result launchers to be
	 * registered before the fragment is started; the callback only logs the outcome.
	 */
	ActivityResultLauncher<Intent> shareLauncher =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
					result -> onShareResult(result));

	/**
	 * Reads the form through getView(), so it must only run while the view exists. The level is
	 * chosen by precedence: the two-player switch wins over the radio buttons, and if nothing is
	 * checked the stored level is left as it was.
	 */
	private void saveSettings(Context context) {
		View v = getView();
		GameState.INSTANCE.setPlayer1Name(
				((EditText) v.findViewById(R.id.editTextSettingsPlayer1)).getText().toString());
		GameState.INSTANCE.setPlayer2Name(
				((EditText) v.findViewById(R.id.editTextSettingsPlayer2)).getText().toString());

		// Cleared first so that only the two-player branch leaves expert mode on.
		GameState.INSTANCE.setExpertMode(false);
		if (((MaterialSwitch) v.findViewById(R.id.switch2Players)).isChecked()) {
			GameState.INSTANCE.setLevel(3);
			GameState.INSTANCE.setExpertMode(true);
		} else if (((RadioButton) v.findViewById(R.id.radioEasy)).isChecked()) {
			GameState.INSTANCE.setLevel(0);
		} else if (((RadioButton) v.findViewById(R.id.radioMedium)).isChecked()) {
			GameState.INSTANCE.setLevel(1);
		} else if (((RadioButton) v.findViewById(R.id.radioHard)).isChecked()) {
			GameState.INSTANCE.setLevel(2);
		}

		GameState.INSTANCE.setSoundEnabled(((MaterialSwitch) v.findViewById(R.id.switchSound)).isChecked());

		// Persists only after every field has been set, so a save never writes a half-updated
		// state.
		GameState.INSTANCE.saveState(context);
	}

	// Show the "more games" link
	private void showMoreGames() {
		Bundle args = new Bundle();
		StoreDialog dlg =
				StoreDialog.newInstance(
						getString(R.string.app_name),
						0,
						new int[] {4, 2, 1, 3});
		dlg.setArguments(args);
		// Uses the activity's fragment manager, so getActivity() must be non-null here.
		dlg.show(getActivity().getSupportFragmentManager(), "store");
	}

	@Override
	public void onAccountChanged(String account) {
		// restore account items visibility
		updateSignInButtons();
	}

	/**
	 * Sets three mutually exclusive visibility states: services unavailable hides all three
	 * buttons, signed out shows only sign-in, signed in shows achievements and leaderboards only.
	 * It returns early when the view or activity is gone because it is also called from
	 * asynchronous account callbacks.
	 */
	private void updateSignInButtons() {
		View view = getView();
		MainActivity main = (MainActivity) getActivity();
		if (view == null || main == null || main.isFinishing()) return;

		try {
			// Layouts without a sign-in button are left untouched.
			if (view.findViewById(R.id.sign_in_button) != null) {
				if (GameServices.INSTANCE.isAvailable(main)) {
					if (GameServices.INSTANCE.isSignedIn(main)) {
						// signed in: hide the sign-in button
						view.findViewById(R.id.sign_in_button).setVisibility(View.GONE);

						// show achievements and leaderboards buttons
						view.findViewById(R.id.button_achievements).setVisibility(View.VISIBLE);
						view.findViewById(R.id.button_leaderboards).setVisibility(View.VISIBLE);
					} else {
						// not signed in: show the sign-in button only
						view.findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
						view.findViewById(R.id.button_achievements).setVisibility(View.GONE);
						view.findViewById(R.id.button_leaderboards).setVisibility(View.GONE);
					}
				} else {
					view.findViewById(R.id.sign_in_button).setVisibility(View.GONE);
					view.findViewById(R.id.button_achievements).setVisibility(View.GONE);
					view.findViewById(R.id.button_leaderboards).setVisibility(View.GONE);
				}
			}
		} catch (Exception e) {
			GameServices.INSTANCE.logError(TAG, e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Held weakly so GameServices can call back without keeping a destroyed fragment alive.
		GameServices.INSTANCE.fragmentRef = new WeakReference<>(this);
		// The pager tags the game page "f0"; it is added before this page.
		Fragment game = getParentFragmentManager().findFragmentByTag("f0");
		// If the game page is absent or does not implement the interface, listener stays null and
		// every notification below is skipped.
		if (game instanceof SettingsListener) listener = (SettingsListener) game;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Inflated without a parent, so the root's layout parameters from XML are not applied by
		// the inflater.
		View view = inflater.inflate(R.layout.settings, null);

		MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
		toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
		toolbar.inflateMenu(R.menu.menusettings);
		// Menu clicks are routed to handleMenuItem through onMenuItemClick.
		toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(item));

		((TextInputLayout) view.findViewById(R.id.textInputLayoutPlayer1))
				.setHint(getString(R.string.player_d, 1));
		((TextInputLayout) view.findViewById(R.id.textInputLayoutPlayer2))
				.setHint(getString(R.string.player_d, 2));

		return view;
	}

	// Stores the fullscreen preference and hides or shows the system bars
	private static void onFullscreenToggled(
			SharedPreferences preferences,
			MaterialSwitch switchFullscreen,
			MainActivity activity,
			View v) {
		// The choice is written with apply(), which commits in the background, before the bars are
		// hidden or shown.
		preferences.edit().putBoolean("dkfscr", switchFullscreen.isChecked()).apply();
		if (switchFullscreen.isChecked()) {
			activity.hideSystemBars();
		} else {
			activity.showSystemBars();
		}
	}

	private void showCrossPromo(MainActivity activity) {
		String[] apps =
				new String[] {
					"com.ixteto.amazeng",
					"com.ixteto.frecell",
					"com.ixteto.sudoku",
					"com.ixteto.memory",
					"com.ixteto.campominato",
					"com.ixteto.checkers"
				};

		// Runs on the executor thread started from onViewCreated, after promo has been assigned.
		promo.loadApps(activity, 0, apps);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final MainActivity activity = (MainActivity) requireActivity();

		try {
			view.findViewById(R.id.buttonOk).setOnClickListener(this);
			view.findViewById(R.id.buttonMore).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle1).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle2).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle3).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle4).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle5).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle6).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle7).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle8).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle9).setOnClickListener(this);
			view.findViewById(R.id.imageButtonStyle10).setOnClickListener(this);

			// The seasonal style buttons are always hidden here, though onClick and applyStyle
			// still handle their ids.
			ImageButton styleHalloween = view.findViewById(R.id.imageButtonStyleHalloween);
			ImageButton styleDiaMuertos = view.findViewById(R.id.imageButtonStyleDiaMuertos);
			styleHalloween.setVisibility(View.GONE);
			styleDiaMuertos.setVisibility(View.GONE);

			ImageButton styleNatale = view.findViewById(R.id.imageButtonStyleNatale);
			styleNatale.setVisibility(View.GONE);

			// Without game services the whole section and the matching menu items are hidden;
			// otherwise each button gets a click listener only if the layout contains it.
			if (!GameServices.INSTANCE.isAvailable(activity)) {
				// hide Google Play elements if services not available:
				view.findViewById(R.id.layoutGooglePlay).setVisibility(View.GONE);
				MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
				Menu m = toolbar.getMenu();

				MenuItem mi = m.findItem(R.id.mnu_achievements);
				if (mi != null) mi.setVisible(false);

				mi = m.findItem(R.id.mnu_leaderboards);
				if (mi != null) mi.setVisible(false);
			} else {
				// when Google Play services is available:
				// Listeners for signin, achievements and leaderboards button

				View button = view.findViewById(R.id.sign_in_button);
				if (button != null) button.setOnClickListener(this);

				button = view.findViewById(R.id.button_achievements);
				if (button != null) button.setOnClickListener(this);

				button = view.findViewById(R.id.button_leaderboards);
				if (button != null) button.setOnClickListener(this);
			}

			// Add cross promo banner
			LinearLayout layout = view.findViewById(R.id.settingsMainLinearLayout);

			// Passed weakly so the promo does not keep the activity alive.
			WeakReference<MainActivity> mainRef =
					new WeakReference<MainActivity>((MainActivity) getActivity());

			promo = new CrossPromo(activity, layout, -1, true, mainRef);
			layout.addView(promo.getView());

			// Loading is moved off the main thread; the banner view is already in the layout so it
			// can fill in later.
			MainActivity.executor.execute(() -> showCrossPromo(activity));

		} catch (Exception e) {
			// Any failure above is logged and the remaining setup steps are skipped, leaving the
			// page without later listeners or the banner.
			GameServices.INSTANCE.logError(TAG, e);
		}
	}

	private void populateAfterLayout(MainActivity activity, View rootView) {
		restoreSettings(activity, rootView);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Restore the settings from a runnable posted to the view
		final MainActivity activity = (MainActivity) requireActivity();
		final View rootView = requireView();
		// Posting to the view defers the restore until the current layout pass has run, and doing
		// it on every resume refreshes the form after changes made on other pages.
		rootView.post(() -> populateAfterLayout(activity, rootView));
	}

	/**
	 * Each resume overwrites the form from GameState, discarding unsaved edits; failures are
	 * logged instead of thrown.
	 */
	private void restoreSettings(MainActivity activity, View view) {
		try {
			updateSignInButtons();

			((EditText) view.findViewById(R.id.editTextSettingsPlayer1))
					.setText(GameState.INSTANCE.getPlayer1Name());
			((EditText) view.findViewById(R.id.editTextSettingsPlayer2))
					.setText(GameState.INSTANCE.getPlayer2Name());

			// Level 3 maps to the two-player switch, which stays unchecked for any other level. A
			// value outside 0 to 3 leaves the radio buttons as they are.
			((MaterialSwitch) view.findViewById(R.id.switch2Players)).setChecked(false);
			// Level 3 checks the two-player switch; 0, 1 and 2 select the easy, medium and hard
			// radio buttons.
			switch (GameState.INSTANCE.getLevel()) {
				case 0:
					((RadioButton) view.findViewById(R.id.radioEasy)).setChecked(true);
					break;
				case 1:
					((RadioButton) view.findViewById(R.id.radioMedium)).setChecked(true);
					break;
				case 2:
					((RadioButton) view.findViewById(R.id.radioHard)).setChecked(true);
					break;
				case 3:
					((MaterialSwitch) view.findViewById(R.id.switch2Players)).setChecked(true);
					break;
			}
			((MaterialSwitch) view.findViewById(R.id.switchSound))
					.setChecked(GameState.INSTANCE.isSoundEnabled());

			// Full screen
			final SharedPreferences preferences = PreferencesUtil.getPreferences(activity);
			MaterialSwitch switchFullscreen = view.findViewById(R.id.switchFullscreen);
			switchFullscreen.setChecked(preferences.getBoolean("dkfscr", false));
			// Set on every restore, replacing the previous listener so one click writes the
			// preference once.
			switchFullscreen.setOnClickListener(
					v -> onFullscreenToggled(preferences, switchFullscreen, activity, v));

			// Draws are whatever matches were neither won nor lost, for example 10 matches, 6 won
			// and 3 lost give 1 draw.
			int totDraw =
					GameState.INSTANCE.getMatches()
							- GameState.INSTANCE.getWon()
							- GameState.INSTANCE.getLost();

			// statistics
			int totMatches = Math.max(GameState.INSTANCE.getMatches(), 1);
			((TextView) view.findViewById(R.id.textViewStats))
					.setText(
							String.format(
									getString(R.string.statsInSettings),
									GameState.INSTANCE.getWon(),
									GameState.INSTANCE.getWon() * 100 / totMatches,
									GameState.INSTANCE.getLost(),
									GameState.INSTANCE.getLost() * 100 / totMatches,
									totDraw,
									totDraw * 100 / totMatches,
									GameState.INSTANCE.localScores[0],
									GameState.INSTANCE.localScores[1],
									GameState.INSTANCE.localScores[2],
									GameState.INSTANCE.localScores[3]));

			// Status bar and toolbar share one theme color; the navigation bar and promo bar share
			// another.
			Window window = activity.getWindow();

			// Status bar color
			int color = ColorUtil.getStatusBarColor(GameState.INSTANCE.getThemeIndex());
			window.setStatusBarColor(color);

			Toolbar toolbar = requireView().findViewById(R.id.toolbar);
			if (toolbar != null) toolbar.setBackgroundColor(color);

			color = ColorUtil.getNavigationBarColor(GameState.INSTANCE.getThemeIndex());
			window.setNavigationBarColor(color);

			if (promo != null) promo.getView().setBackgroundColor(color);

		} catch (Exception e) {
			GameServices.INSTANCE.logError(TAG, e);
		}
	}

	// Saves settings and close fragment
	private void saveAndClose() {
		// Saving comes before the listener call so the game page reads the new values, and
		// navigation comes last.
		MainActivity activity = (MainActivity) getActivity();
		if (activity == null) return;

		saveSettings(activity);

		// The listener is only notified; it is not cleared afterwards.
		if (listener != null) listener.onSettingsChanged();

		// Navigation to the first page is skipped while isStateSaved() or isDetached() returns true.
		if (!isStateSaved() && !isDetached()) activity.goToFirstPage();
	}

	/**
	 * Set once in onCreate from the page tagged in the parent fragment manager; it may stay null.
	 */
	SettingsListener listener;

	public static SettingsFragment newInstance() {
		return new SettingsFragment();
	}

	/**
	 * Any result other than RESULT_OK, including a cancelled share sheet, is logged as a failed
	 * invite; nothing is logged once the activity is gone.
	 */
	private void onShareResult(ActivityResult result) {
		MainActivity main = (MainActivity) getActivity();
		if (result.getResultCode() == Activity.RESULT_OK) {
			if (main != null)
				GameServices.INSTANCE.logEvent(TAG, main, "invite_sent");

		} else {
			if (main != null)
				GameServices.INSTANCE.logEvent(TAG, main, "invite_failed");
		}
	}

	private void shareApp() {
		// launch the intent
		Intent intent = GameServices.createShareIntent(getContext());
		// The outcome arrives in onShareResult through the launcher registered at construction.
		shareLauncher.launch(intent);
	}

	/**
	 * Leaderboards and achievements open directly when connected and otherwise start sign-in
	 * instead of showing anything. Disconnect signs out and then refreshes the buttons; the
	 * refresh runs even without an activity and then returns early.
	 */
	private void handleMenuItem(MenuItem item) {

		int id = item.getItemId();

		if (id == R.id.mnu_moregames) {
			showMoreGames();
		} else if (id == R.id.mnu_leaderboards) {
			FragmentActivity act = getActivity();
			if (act != null)
				if (GameServices.INSTANCE.isConnected())
					GameServices.INSTANCE.showLeaderboards(act);
				else GameServices.INSTANCE.signIn(act);
		} else if (id == R.id.mnu_achievements) {
			FragmentActivity act = getActivity();
			if (act != null)
				if (GameServices.INSTANCE.isConnected())
					GameServices.INSTANCE.showAchievements(act);
				else GameServices.INSTANCE.signIn(act);
		} else if (id == R.id.mnu_suggestapp) {
			shareApp();
		} else if (id == R.id.mnu_privacy){
			ConsentHelper.showPrivacyOptions(getContext(), 0, true, new int[] {0}, null);
		} else if (id == R.id.mnu_disconnect) {
			MainActivity act = (MainActivity) getActivity();
			if (act != null)
				GameServices.INSTANCE.signOut(act);
			updateSignInButtons();
		}
	}

	private void onNavigationClick(View v) {
		saveAndClose();
	}

	private boolean onMenuItemClick(MenuItem item) {
		handleMenuItem(item);
		// Returning false tells the toolbar the click was not consumed.
		return false;
	}

	/**
	 * All form buttons share this handler and are told apart by view id.
	 */
	@Override
	public void onClick(View view) {
		// Every click is ignored while isStateSaved() or isDetached() returns true.
		if (view == null || isStateSaved() || isDetached()) return;

		if (view.getId() == R.id.buttonOk) saveAndClose();
		else if (view.getId() == R.id.buttonMore) showMoreGames();
		else if (view.getId() == R.id.imageButtonStyle1
				|| view.getId() == R.id.imageButtonStyle2
				|| view.getId() == R.id.imageButtonStyle3
				|| view.getId() == R.id.imageButtonStyle4
				|| view.getId() == R.id.imageButtonStyle5
				|| view.getId() == R.id.imageButtonStyle6
				|| view.getId() == R.id.imageButtonStyle7
				|| view.getId() == R.id.imageButtonStyle8
				|| view.getId() == R.id.imageButtonStyle9
				|| view.getId() == R.id.imageButtonStyle10
				|| view.getId() == R.id.imageButtonStyleHalloween
				|| view.getId() == R.id.imageButtonStyleDiaMuertos
				|| view.getId() == R.id.imageButtonStyleNatale) {
			// After the new style is saved the pager returns to the first page, again only while
			// state is not saved and the fragment is attached.
			applyStyle(view.getId());

			MainActivity main = (MainActivity) getActivity();
			if (main != null && !isStateSaved() && !isDetached()) main.goToFirstPage();
		} else if (view.getId() == R.id.sign_in_button) {
			// start the asynchronous sign in flow
			MainActivity act = (MainActivity) getActivity();
			if (act != null)
				GameServices.INSTANCE.signIn(act);
		} else if (view.getId() == R.id.button_achievements) {
			// show achievements UI
			MainActivity act = (MainActivity) getActivity();
			if (act != null)
				GameServices.INSTANCE.showAchievements(act);
		} else if (view.getId() == R.id.button_leaderboards) {
			// show leaderboard UI
			MainActivity act = (MainActivity) getActivity();
			if (act != null)
				GameServices.INSTANCE.showLeaderboards(act);
		}
	}

	/**
	 * Each style id maps to a theme index, two piece image indices, a board index and a background
	 * index. The starting values equal the first style, so an unmatched id applies that style. For
	 * example the tenth style uses theme 5 with images 18 and 19, board 8 and background 5.
	 */
	private void applyStyle(int id) {

		int theme = 0;
		int image1 = 0;
		int image2 = 1;
		int board = 0;
		int background = 0;
		if (id == R.id.imageButtonStyle1) {
			theme = 0;
			image1 = 0;
			image2 = 1;
			background = 0;
			board = 0;
		} else if (id == R.id.imageButtonStyle2) {
			theme = 1;
			image1 = 2;
			image2 = 3;
			background = 1;
			board = 1;
		} else if (id == R.id.imageButtonStyle3) {
			theme = 2;
			image1 = 4;
			image2 = 5;
			board = 2;
			background = 0;
		} else if (id == R.id.imageButtonStyle4) {
			theme = 3;
			image1 = 6;
			image2 = 7;
			board = 1;
			background = 1;
		} else if (id == R.id.imageButtonStyle5) {
			theme = 4;
			image1 = 8;
			image2 = 9;
			board = 3;
			background = 1;
		} else if (id == R.id.imageButtonStyle6) {
			theme = 6;
			image1 = 10;
			image2 = 11;
			board = 4;
			background = 2;
		} else if (id == R.id.imageButtonStyle7) {
			theme = 7;
			image1 = 12;
			image2 = 13;
			board = 5;
			background = 2;
		} else if (id == R.id.imageButtonStyle8) {
			theme = 8;
			image1 = 14;
			image2 = 15;
			board = 6;
			background = 3;
		} else if (id == R.id.imageButtonStyle9) {
			theme = 9;
			image1 = 16;
			image2 = 17;
			board = 7;
			background = 4;
		} else if (id == R.id.imageButtonStyle10) {
			theme = 5;
			image1 = 18;
			image2 = 19;
			board = 8;
			background = 5;
		} else if (id == R.id.imageButtonStyleHalloween) {
			theme = 10;
			image1 = 20;
			image2 = 21;
			board = 9;
			background = 6;
		} else if (id == R.id.imageButtonStyleDiaMuertos) {
			theme = 11;
			image1 = 22;
			image2 = 23;
			board = 10;
			background = 7;
		} else if (id == R.id.imageButtonStyleNatale) {
			theme = 12;
			image1 = 24;
			image2 = 25;
			board = 11;
			background = 8;
		}

		MainActivity main = (MainActivity) getActivity();
		if (main != null) {
			// The logged event name carries the theme index, for example style_5 for the tenth
			// style.
			GameServices.INSTANCE.logEvent(TAG, main, "style_" + theme);
			GameState.INSTANCE.setPlayer1Image(main, image1);
			GameState.INSTANCE.setPlayer2Image(main, image2);
			GameState.INSTANCE.setBoardImage(main, board);
			GameState.INSTANCE.setBackgroundImage(main, background);
			GameState.INSTANCE.setThemeIndex(main, theme);
			// saveSettings also reads the form, so edited names and level are persisted together
			// with the new style.
			saveSettings(main);
		}
		// Notified even when the activity was gone and nothing was stored.
		if (listener != null) listener.onSettingsChanged();
	}

	@Override
	public void onSignInFailed() {
		// Sign in has failed, so refresh the sign-in buttons.
		updateSignInButtons();

		// Only logs a warning; no message is shown to the user.
		Log.w("SettingsActiviy", "Game services login failed");
	}
}
