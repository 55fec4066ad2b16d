/*
 * Defines the contract a game-services backend meets, so the activity can forward lifecycle events
 * and call sign-in, leaderboard and achievement operations without knowing which backend is in
 * use. GameServicesGoogle passes sign-in outcomes on to delegate.
 */
package com.ixteto.tictactoe.services;

import android.app.Activity;
import android.content.Intent;

public abstract class GameServices {
	
	/**
	 * May stay null; GameServicesGoogle checks it before each callback.
	 */
	public GameHelper.GameHelperListener delegate = null;
	
	public abstract boolean checkServices ();
	
	public abstract void onStart();
	public abstract void onStop();
	public abstract void onActivityResult(int requestCode, int responseCode,
	Intent intent);
	public abstract void onResume();
	public abstract void onPause();
	
	public abstract boolean isServiceAvailable();
	
	public abstract boolean isSignedIn();
	public abstract void beginUserInitiatedSignIn();
	public abstract void signOut ();
	
	public abstract void displayLeaderboards (Activity a);
	/**
	 * In both subclasses, level indexes a four-entry leaderboard id array, so it must be 0 to 3.
	 */
	public abstract void submitScore (int level, int score);
	
	public abstract void displayAchievements (Activity a);
	public abstract void unlockAchievement(String achievement_id);

}
