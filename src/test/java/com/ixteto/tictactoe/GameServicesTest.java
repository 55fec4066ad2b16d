/*
 * Drives the settings page and fresh launches to check what GameServices and the page show as Play
 * services, a Google account and sign-in change. assertSignedInButtons pins the rule that the
 * sign-in button and the achievements and leaderboards buttons are never visible together. The
 * After step clears the shared signed-in flag and stores an explicit sign-out. As a result, each
 * test starts signed out, with no automatic sign-in on resume.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import services.GameServices;

/** Google Play Games on the settings page, and the sign-in rules. */
@RunWith(RobolectricTestRunner.class)
public class GameServicesTest {

    private App app;

    @After
    public void signOut() {
        GameServices.INSTANCE.signOut(app.activity);
    }

    private int visibility(int id) {
        return app.view(id).getVisibility();
    }

    private void assertSignedInButtons(boolean signedIn) {
        assertEquals(signedIn ? View.GONE : View.VISIBLE, visibility(R.id.sign_in_button));
        assertEquals(signedIn ? View.VISIBLE : View.GONE, visibility(R.id.button_achievements));
        assertEquals(signedIn ? View.VISIBLE : View.GONE, visibility(R.id.button_leaderboards));
    }

    @Test
    public void signInShowsPlayButtonsAndNameThenDisconnectSignsOut() {
        App.googlePlay("ann@example.com");
        app = App.launchOnSettings();
        assertEquals(View.VISIBLE, visibility(R.id.layoutGooglePlay));
        assertSignedInButtons(false);

        app.click(R.id.sign_in_button);
        assertSignedInButtons(true);
        // The Play Games account name replaces the default player-1 name, both in GameState and in
        // the txtPlayer1 field.
        assertEquals("ann@example.com", GameState.INSTANCE.getPlayer1Name());
        assertEquals("ann@example.com", ((TextView) app.view(R.id.txtPlayer1)).getText().toString());

        app.click(R.id.button_leaderboards);
        // showLeaderboards starts the Play Games screen for a result, so the intent is read from
        // the for-result queue.
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
                shadowOf(app.activity).getNextStartedActivityForResult().intent.getAction());

        app.pick(R.id.mnu_disconnect);
        // Disconnect goes through GameServices.signOut, which clears the flag and stores the
        // explicit sign-out, and the buttons swap back.
        assertFalse(GameServices.INSTANCE.isConnected());
        assertSignedInButtons(false);
    }

    @Test
    public void withoutPlayServicesTheGooglePlayPartsAreHidden() {
        app = App.launchOnSettings();
        // With no com.google.android.gms package installed, isAvailable returns false, and the
        // Google Play block and its menu items stay hidden.
        assertEquals(View.GONE, visibility(R.id.layoutGooglePlay));
        Toolbar toolbar = app.view(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.mnu_achievements).isVisible());
        assertFalse(toolbar.getMenu().findItem(R.id.mnu_leaderboards).isVisible());
    }

    @Test
    public void signInWithoutAccountFailsAndRefreshesButtons() {
        App.googlePlay(null);
        app = App.launchOnSettings();
        // With Play services but no account, picking achievements ends in a failed sign-in that
        // the page logs, and the default name stays.
        app.pick(R.id.mnu_achievements);
        assertFalse(GameServices.INSTANCE.isConnected());
        assertTrue(App.logged("SettingsActiviy", "login failed"));
        assertSignedInButtons(false);
        assertEquals("Player 1", GameState.INSTANCE.getPlayer1Name());
    }

    @Test
    public void playerNameReplacesOnlyTheDefaultName() {
        App.googlePlay("ann@example.com");
        // A saved name of Zed survives sign-in, since only the default name is replaced.
        App.saved().putString("key_player1", "Zed").commit();
        app = App.launchOnSettings();
        app.click(R.id.sign_in_button);
        assertTrue(GameServices.INSTANCE.isConnected());
        assertEquals("Zed", GameState.INSTANCE.getPlayer1Name());
    }

    @Test
    public void signInComesBackByItselfUntilThePlayerSignsOut() {
        App.googlePlay("ann@example.com");
        // With kexplicitsignout false, onResume signs in by itself at launch; once disconnect
        // stores true, the next launch stays signed out.
        App.saved().putBoolean("kexplicitsignout", false).commit();
        app = App.launch();
        assertTrue(GameServices.INSTANCE.isConnected());
        assertEquals("ann@example.com", GameState.INSTANCE.getPlayer1Name());

        app = App.launchOnSettings();
        app.pick(R.id.mnu_disconnect);
        app = App.launch();
        assertFalse(GameServices.INSTANCE.isConnected());
    }
}
