/*
 * Backs game services with the Amazon Games client, which arrives asynchronously. onResume calls
 * initialize, and the callback's onServiceReady stores the client in agsClient. Every operation
 * checks agsClient first, so calls made before the service is ready do nothing. onPause releases
 * the client and onStop shuts it down and clears the field. Sign-in methods are empty, and
 * checkServices always returns false; isServiceAvailable reports readiness instead.
 */
package com.ixteto.tictactoe.services;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.achievements.UpdateProgressResponse;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;
import com.amazon.ags.api.overlay.PopUpLocation;
import com.ixteto.tictactoe.Tictactoe;

import java.util.EnumSet;

public class GameServicesAmazon extends GameServices {

	
	/**
	 * These ids are passed to unlockAchievement, which sets their progress to 100.
	 */
	public static final String ACHIEVEMENT_Newcomer = "tictactoe_ach_1";
	public static final String ACHIEVEMENT_10_victories = "tictactoe_ach_10";
	public static final String ACHIEVEMENT_10_glorious_victories = "tictactoe_ach_b10";
	public static final String ACHIEVEMENT_50_victories = "tictactoe_ach_50";
	public static final String ACHIEVEMENT_50_glorious_victories = "tictactoe_ach_b50";
	public static final String ACHIEVEMENT_100_victories = "tictactoe_ach_100";
	public static final String ACHIEVEMENT_100_glorious_victories = "tictactoe_ach_b100";
	
	
	private final Activity mainActivity;
	
	private AmazonGamesClient agsClient;
	 
	private final AmazonGamesCallback callback = new AmazonGamesCallback()
	{
	    // agsClient is left as it was, so it stays null if the service was never ready.
	    @Override
	    public void onServiceNotReady(AmazonGamesStatus status) {
	         // The AmazonGamesClient is unable to provide services.
	         // The AmazonGamesStatus object indicates the reason
	         // that the service is not available.
	    }
	    // This is the only place agsClient is set, so every operation depends on this callback
	    // having run.
	    @Override
	    public void onServiceReady(AmazonGamesClient amazonGamesClient) {
	         // Set up references to services
	    	agsClient = amazonGamesClient;
	    	
	    	agsClient.setPopUpLocation(PopUpLocation.TOP_CENTER);
	    }
	};

	/**
	 * These features are requested on each initialize call in onResume.
	 */
	private final EnumSet<AmazonGamesFeature> myGameFeatures = EnumSet.of( AmazonGamesFeature.Achievements,AmazonGamesFeature.Leaderboards);
	
	/**
	 * Indexed by level in submitScore; the four entries match the 0 to 3 loop in
	 * displayLeaderboards.
	 */
	private final String[] LEADERBOARDS_IDS = {"tictactoe_easy","tictactoe_medium","tictactoe_difficult","tictactoe_two_players"};

	public GameServicesAmazon(Activity act) {
		mainActivity = act;
	}

	public boolean checkServices() {
		return false;
	}

	public void onStart() {

	}

	/**
	 * The field is cleared after shutdown, so isServiceAvailable and isSignedIn report false until
	 * a later onResume produces a new ready callback.
	 */
	public void onStop() {
		if (agsClient != null) {
			AmazonGamesClient.shutdown();
			agsClient = null;
		}
	}

	public void onActivityResult(int requestCode, int responseCode,
			Intent intent) {

	}

	public boolean isServiceAvailable() {
		return (agsClient != null);
	}

	public void onResume() {
			// Runs on every resume with no check of agsClient; the client comes back later through
			// callback.onServiceReady.
			AmazonGamesClient.initialize(mainActivity, callback, myGameFeatures);
	}
	
	public void onPause() {
		// agsClient is kept after release, so it still passes null checks; isSignedIn and the
		// achievement methods also check AmazonGamesClient.isInitialized.
		if (agsClient != null)
			AmazonGamesClient.release();
	}

	public boolean isSignedIn() {
		return (agsClient != null && AmazonGamesClient.isInitialized());
	}

	public void beginUserInitiatedSignIn() {

	}

	public void signOut() {

	}

	/**
	 * Any exception is printed and swallowed, and no overlay is shown.
	 */
	public void displayAchievements(Activity a) {
		if (agsClient != null && AmazonGamesClient.isInitialized())
		{
			try {
				 AchievementsClient acClient = agsClient.getAchievementsClient();
				 acClient.showAchievementsOverlay();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void displayLeaderboards(Activity a) {
		if (agsClient != null)
		{
			Tictactoe tictactoe = Tictactoe.getInstance();
			
			// Each positive local score is uploaded before the overlay opens. For example,
			// local_score {3,0,5,0} submits 3 for level 0 and 5 for level 2. local_score needs at
			// least four entries.
			for (int i = 0;i<4;i++)
			{
				if (tictactoe.local_score[i]>0)
					submitScore(i,tictactoe.local_score[i]);
			}

			try {
				 LeaderboardsClient lbClient = agsClient.getLeaderboardsClient();
				 lbClient.showLeaderboardOverlay(null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void submitScore(int level,int score) {
		// Only a score of exactly 0 is skipped here. A level outside 0 to 3 throws
		// ArrayIndexOutOfBoundsException, which the catch below prints.
		if (agsClient != null && score != 0) {
			// Submit a high score to the high score client
				try {
					 LeaderboardsClient lbClient = agsClient.getLeaderboardsClient();
					 AGResponseHandle<SubmitScoreResponse> handle = lbClient.submitScore(LEADERBOARDS_IDS[level], score);
					 handle.setCallback(new AGResponseCallback<SubmitScoreResponse>() {
					     @Override
					     public void onComplete(SubmitScoreResponse result) {
					         // Errors are only logged; the score is not retried.
					         if (result.isError()) {
					        	 Log.e("GameServicesAmazon", result.toString());
					         }
					     }
					 });
				} catch (Exception e) {
					e.printStackTrace();
				}
		}

	}

	public void unlockAchievement(String achievement_id) {
		if (agsClient != null && AmazonGamesClient.isInitialized())
		{
			try {
				// Set progress for the achievement to 100% to unlock it
				AchievementsClient acClient = agsClient.getAchievementsClient();
				AGResponseHandle<UpdateProgressResponse> handle = acClient.updateProgress(achievement_id, 100.0f);
				handle.setCallback(new AGResponseCallback<UpdateProgressResponse>() {
				     @Override
				     public void onComplete(UpdateProgressResponse result) {
				         // The result is read but not acted on, so failed unlocks go unreported.
				         result.isError();
				     }
				 });
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
