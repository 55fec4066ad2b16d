/*
 * Backs game services with Google Play games through GameHelper, with this object as the helper's
 * listener. checkServices must return true before anything else works, because isSignedIn requires
 * servicesAvailable and every operation requires isSignedIn. An explicit sign-out flag is kept in
 * the "preffl" preferences. onStart connects automatically only if the user has not signed out and
 * no user sign-in is running. The sign-in callbacks end the flow and pass the outcome to delegate.
 */
package com.ixteto.tictactoe.services;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixteto.tictactoe.Tictactoe;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GameServicesGoogle extends GameServices implements GameHelper.GameHelperListener {
	
	public static final String ACHIEVEMENT_Newcomer = "CgkI5v74ya4WEAIQAQ";
	public static final String ACHIEVEMENT_10_victories = "CgkI5v74ya4WEAIQAg";
	public static final String ACHIEVEMENT_10_glorious_victories = "CgkI5v74ya4WEAIQBQ";
	public static final String ACHIEVEMENT_50_victories = "CgkI5v74ya4WEAIQAw";
	public static final String ACHIEVEMENT_50_glorious_victories = "CgkI5v74ya4WEAIQBg";
	public static final String ACHIEVEMENT_100_victories = "CgkI5v74ya4WEAIQBA";
	public static final String ACHIEVEMENT_100_glorious_victories = "CgkI5v74ya4WEAIQBw";

	/**
	 * These are request codes for activities started here. onActivityResult passes every code to
	 * the helper while signed in or while a user sign-in is in progress.
	 */
	private static final int REQUEST_ACHIEVEMENTS = 5555;
	private static final int REQUEST_LEADERBOARD = 5556;

	/**
	 * Indexed by level in submitScore and by getLevel() in displayLeaderboards, so both must be 0
	 * to 3.
	 */
	private static final String[] LEADERBOARD_IDS = { "CgkI5v74ya4WEAIQCQ",
			"CgkI5v74ya4WEAIQDA", "CgkI5v74ya4WEAIQDQ", "CgkI5v74ya4WEAIQDg" };

	// set when the user has explicitly signed out
	boolean mExplicitSignOut = true;

	// set while a user-initiated sign-in is in progress
	boolean mInSignInFlow = false;

	private final Activity mainActivity;
	
	private final GameHelper mHelper;

	private boolean servicesAvailable = false;

	/**
	 * Read in the constructor and written by beginUserInitiatedSignIn and signOut.
	 */
	private final static String KEY_EXPLICIT_SIGNOUT = "kexplicitsignout";

	public GameServicesGoogle(Activity act) {
		mainActivity = act;
		
		SharedPreferences defs = mainActivity.getApplicationContext().getSharedPreferences("preffl", 0);
		// The default is true, so on first run onStart does not auto-connect until the user signs
		// in once.
		mExplicitSignOut = defs.getBoolean(KEY_EXPLICIT_SIGNOUT, true);
		
		mHelper = new GameHelper(act);
		String[] ss = null;
		// 1 selects the games client
		mHelper.setup(this, 1, ss);
	}

	public boolean checkServices() {
		int res = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mainActivity
				.getApplicationContext());
		// Any result other than SUCCESS clears servicesAvailable, which makes isSignedIn false.
		if (res == ConnectionResult.SUCCESS)
			servicesAvailable = true;
		else
			servicesAvailable = false;

		return servicesAvailable;
	}

	public void onStart() {
		mHelper.onStart(mainActivity);
		// Connects automatically only when the stored flag says the user has not signed out and no
		// user sign-in is in progress.
		if (!mInSignInFlow && !mExplicitSignOut) {
			mHelper.getGamesClient().connect();
		}
	}

	public void onStop() {
		mHelper.onStop();
	}

	public void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		// Results are passed to the helper only when signed in or during a sign-in flow; otherwise
		// they are dropped.
		if (isSignedIn() || mInSignInFlow) {
			mHelper.onActivityResult(requestCode, responseCode, intent);
		}
	}

	public boolean isServiceAvailable() {
		return servicesAvailable;
	}

	public void beginUserInitiatedSignIn() {
		SharedPreferences defs = mainActivity.getApplicationContext().getSharedPreferences("preffl", 0);
		SharedPreferences.Editor edit = defs.edit();
		
		// The flag is cleared and committed before sign-in starts, so the next onStart
		// auto-connects even if this flow fails.
		mExplicitSignOut = false;
		edit.putBoolean(KEY_EXPLICIT_SIGNOUT, mExplicitSignOut);
		edit.commit();

		try {
			// Set before starting, so onActivityResult forwards the flow's results; onSignInFailed
			// and onSignInSucceeded clear it.
			mInSignInFlow = true;
			mHelper.beginUserInitiatedSignIn();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void signOut() {
		mHelper.signOut();
		
		SharedPreferences defs = mainActivity.getApplicationContext().getSharedPreferences("preffl", 0);
		SharedPreferences.Editor edit = defs.edit();
		
		// Persisting true stops onStart from reconnecting on later launches.
		mExplicitSignOut = true;
		edit.putBoolean(KEY_EXPLICIT_SIGNOUT, mExplicitSignOut);
		edit.commit();
	}

	public boolean isSignedIn() {
		// This stays false until checkServices has returned true, even if the helper is connected.
		return ((servicesAvailable) && (mHelper != null) && (mHelper
				.isSignedIn()));
	}

	/**
	 * Clears the flow flag first, so later onActivityResult calls are forwarded only if the user
	 * is signed in.
	 */
	@Override
	public void onSignInFailed() {
		mInSignInFlow = false;
		GameHelper.SignInFailureReason error = mHelper.getSignInError();
		if (error != null)
			Log.e("GameServices", "Error " + error.toString());
		if (delegate != null)
			delegate.onSignInFailed();
	}

	@Override
	public void onSignInSucceeded() {
		mInSignInFlow = false;

		if (delegate != null)
			delegate.onSignInSucceeded();

	}

	public void displayLeaderboards(Activity a) {
		if (isSignedIn()) {
			Tictactoe tictactoe = Tictactoe.getInstance();

			// Unlike the Amazon backend, these submissions happen only while signed in, because
			// submitScore checks isSignedIn.
			for (int i = 0; i < 4; i++) {
				if (tictactoe.local_score[i] > 0)
					submitScore(i, tictactoe.local_score[i]);
			}

			// The board shown is the one for the current level.
			String id = LEADERBOARD_IDS[Tictactoe.getInstance().getLevel()];

			a.startActivityForResult(mHelper.getGamesClient()
					.getLeaderboardIntent(id), REQUEST_LEADERBOARD);
		}
	}

	public void displayAchievements(Activity a) {
		if (isSignedIn()) {
			a.startActivityForResult(mHelper.getGamesClient()
					.getAchievementsIntent(), REQUEST_ACHIEVEMENTS);

		}
	}

	public void unlockAchievement(String achievement_id) {
		if (isSignedIn()) {
			mHelper.getGamesClient().unlockAchievement(achievement_id);
		}
	}

	public void submitScore(int level,int score) {
		if (isSignedIn()) {
			
			// Zero and negative scores are skipped.
			if (score > 0)
				mHelper.getGamesClient().submitScore(LEADERBOARD_IDS[level], score);
		}

	}

	/**
	 * Intentionally empty; connection handling happens in onStart and onStop.
	 */
	public void onResume() {
	}

	public void onPause() {

	}
}
