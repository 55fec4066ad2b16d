/*
 * Launches the main activity under Robolectric and checks four things: back navigation between the
 * pager's two pages, the full-screen setting's effect on the system bars, the submission of local
 * scores to leaderboards when the activity stops, and how a Play Games screen's result reaches
 * GameServices. Each test stores its launched App in the field, and the @After method uses it to
 * sign GameServices.INSTANCE out after every test.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import services.GameServices;

/** The activity itself: back, full screen, the background work. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private App app;

    @After
    public void signOut() {
        GameServices.INSTANCE.signOut(app.activity);
    }

    /**
     * A down event and an up event form one full back press. Settling lets the pager finish
     * scrolling before the caller checks the page.
     */
    private void back() {
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        app.settle();
    }

    @Test
    public void backReturnsToGamePageThenLeaves() {
        app = App.launch();
        ((ViewPager2) app.view(R.id.mainFragmentPager)).setCurrentItem(1, false);
        app.settle();
        // From the settings page the first back returns to page 0 and keeps the activity running.
        // The second back, on page 0, finishes it.
        back();
        assertEquals(0, app.currentPage());
        assertFalse(app.activity.isFinishing());
        back();
        assertTrue(app.activity.isFinishing());
    }

    /**
     * True when the window's requested visible types include any system bar; the insets
     * controller's hide and show calls change this state.
     */
    private boolean barsShown() {
        WindowInsetsController c = app.activity.getWindow().getInsetsController();
        return (c.getRequestedVisibleTypes() & WindowInsets.Type.systemBars()) != 0;
    }

    @Test
    public void fullScreenSwitchHidesBarsWhileFocused() {
        app = App.launchOnSettings();
        // Turning the switch on saves dkfscr and hides the bars at once. The bars return while the
        // window lacks focus and hide again when focus returns. Turning the switch off makes the
        // next focus gain show them.
        app.click(R.id.switchFullscreen);
        assertTrue(App.prefs().getBoolean("dkfscr", false));
        assertFalse(barsShown());

        app.activity.onWindowFocusChanged(false);
        assertTrue(barsShown());
        app.activity.onWindowFocusChanged(true);
        assertFalse(barsShown());

        app.click(R.id.switchFullscreen);
        app.activity.onWindowFocusChanged(true);
        assertTrue(barsShown());
    }

    @Test
    public void stopSubmitsPositiveLocalScoresOnePerLevel() {
        // bestScores is cleared first so that only this test's submissions are checked.
        LeaderboardsClient.bestScores.clear();
        App.googlePlay("ann@example.com");
        // Levels 0, 2 and 3 have positive scores and level 1 has none. Stopping must therefore
        // submit three scores, each to the leaderboard id ending in its level, and skip level 1.
        App.saved().putInt("key_localscore0", 3).putInt("key_localscore2", 5)
                .putInt("key_localscore3", 1).commit();
        app = App.launch();
        GameServices.INSTANCE.signIn(app.activity);
        app.settle();

        // Pausing before stopping follows the lifecycle order; the scores are submitted on stop.
        app.controller.pause().stop();
        assertEquals(Long.valueOf(3), LeaderboardsClient.bestScores.get("YOUR_LEADERBOARD_ID_0"));
        assertNull(LeaderboardsClient.bestScores.get("YOUR_LEADERBOARD_ID_1"));
        assertEquals(Long.valueOf(5), LeaderboardsClient.bestScores.get("YOUR_LEADERBOARD_ID_2"));
        assertEquals(Long.valueOf(1), LeaderboardsClient.bestScores.get("YOUR_LEADERBOARD_ID_3"));
    }

    @Test
    public void playGamesScreenResultReachesGameServices() {
        App.googlePlay("ann@example.com");
        app = App.launchOnSettings();
        // Signing in from the settings page shows the achievements button. Clicking it starts the
        // Play Games achievements screen for a result.
        app.click(R.id.sign_in_button);
        app.click(R.id.button_achievements);
        Intent screen = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", screen.getAction());

        // A reconnect-required result from that screen disconnects GameServices, and the settings
        // page swaps the achievements button back for the sign-in button.
        shadowOf(app.activity).receiveResult(screen, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
        app.settle();
        assertFalse(GameServices.INSTANCE.isConnected());
        assertEquals(View.VISIBLE, app.view(R.id.sign_in_button).getVisibility());
        assertEquals(View.GONE, app.view(R.id.button_achievements).getVisibility());
    }
}
