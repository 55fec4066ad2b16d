package com.ixteto.tictactoe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After enough matches a player-1 win asks for an interstitial, or for a review. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndReviewTest {

    @Test
    public void interstitialIsAskedForOnAWinAfterThreeMatches() {
        App app = App.launch();
        for (int i = 0; i < 3; i++) {
            app.win();
            app.ok();
        }
        assertFalse(App.logged("AdManager", "interstitial"));
        app.win();
        app.ok();
        assertTrue(App.logged("AdManager", "interstitial"));
    }

    @Test
    public void reviewIsAskedForOnAWinAfterMoreThanTenMatches() {
        App.saved().putInt("count_terminated_matches", 10).commit();
        App app = App.launch();
        app.win();
        app.ok();
        assertFalse(App.logged("PlayCore", "requestInAppReview"));
        // then three in ten: the first three matches of a session have no ad, so the app restarts
        for (int session = 0; session < 12 && !App.logged("PlayCore", "requestInAppReview"); session++) {
            for (int i = 0; i < 3 && !App.logged("PlayCore", "requestInAppReview"); i++) {
                app.win();
                app.ok();
            }
            app = App.launch();
        }
        assertTrue(App.logged("PlayCore", "requestInAppReview"));
    }
}
