/*
 * Checks, through the launched app, that wins are counted in the preferences and that achievements
 * reach Play Games only while signed in. Each test starts with an empty record of unlocked ids.
 * Each test ends by signing out, because GameServices is one shared instance whose signed-in flag
 * would otherwise carry into the next test.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.AchievementsClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import services.GameServices;

/** Wins unlock achievements through GameServices, remembered offline until signed in. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    private App app;

    @Before
    public void clear() {
        // unlocked is static, so ids from an earlier test would skew the isEmpty and contains
        // checks.
        AchievementsClient.unlocked.clear();
    }

    @After
    public void signOut() {
        GameServices.INSTANCE.signOut(app.activity);
    }

    @Test
    public void offlineUnlockIsRememberedThenSentOnceSignedIn() {
        App.googlePlay("ann@example.com");
        app = App.launch();
        app.win();
        // The first win counts in kach1 but sends nothing, since unlockAchievement does nothing
        // while signed out.
        assertEquals(1, App.prefs().getInt("kach1", 0));
        assertTrue(AchievementsClient.unlocked.isEmpty());

        GameServices.INSTANCE.signIn(app.activity);
        app.settle();
        app = App.launch();
        app.win();
        // After sign-in and a relaunch, the second win takes kach1 to 2 and the first achievement
        // id goes out, while kach10 stays 0 and the second id is not sent.
        assertEquals(2, App.prefs().getInt("kach1", 0));
        assertEquals(0, App.prefs().getInt("kach10", 0));
        assertTrue(AchievementsClient.unlocked.contains("YOUR_ACHIEVEMENT_ID_1"));
        assertFalse(AchievementsClient.unlocked.contains("YOUR_ACHIEVEMENT_ID_2"));
    }

    @Test
    public void bigWinAchievementsOnlyAtHard() {
        // At level 1 even wonDiff 10 leaves kachbig10 at 0; at level 2 a win from wonDiff 9 takes
        // it to 1.
        App.saved().putInt("key_level", 1).putInt("key_wonDiff", 10).commit();
        app = App.launch();
        app.win();
        assertEquals(0, App.prefs().getInt("kachbig10", 0));

        App.saved().putInt("key_level", 2).putInt("key_wonDiff", 9).commit();
        app = App.launch();
        app.win();
        assertEquals(1, App.prefs().getInt("kachbig10", 0));
        assertEquals(0, App.prefs().getInt("kachbig50", 0));
    }
}
