/*
 * Checks the Google Play area of the result dialog that app.win() brings up. It is hidden while
 * signed out and shown after sign-in, with buttons that start the achievements and leaderboards
 * screens for a result. The second test removes the Play services package and signs out, so the
 * achievements button must first ask to connect. The @After method signs the GameServices
 * singleton out through the App each test stores.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import services.GameServices;

/** The result dialog's Google Play buttons. */
@RunWith(RobolectricTestRunner.class)
public class ResultDialogTest {

    private App app;

    @After
    public void signOut() {
        GameServices.INSTANCE.signOut(app.activity);
    }

    @Test
    public void signedInButtonsOpenPlayGamesScreens() {
        App.googlePlay("ann@example.com");
        app = App.launch();
        app.win();
        // Before sign-in the Google Play area is gone. app.ok() closes the dialog so that the next
        // win opens a fresh one.
        assertEquals(View.GONE, app.inDialog("resdlg", R.id.layoutGooglePlay).getVisibility());
        app.ok();

        GameServices.INSTANCE.signIn(app.activity);
        app.settle();
        app.win();
        assertEquals(View.VISIBLE, app.inDialog("resdlg", R.id.layoutGooglePlay).getVisibility());
        app.click(app.inDialog("resdlg", R.id.res_buttonAchievements));
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS",
                shadowOf(app.activity).getNextStartedActivityForResult().intent.getAction());
        app.click(app.inDialog("resdlg", R.id.res_buttonLeaderboards));
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
                shadowOf(app.activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void withoutPlayServicesADialogOffersToConnectAndOkSignsIn() {
        App.googlePlay("ann@example.com");
        app = App.launch();
        GameServices.INSTANCE.signIn(app.activity);
        app.settle();
        app.win();
        // The win happens while signed in, so the buttons are shown. The services package is then
        // deleted and the session ended before the button is tapped.
        shadowOf(app.activity.getPackageManager()).deletePackage("com.google.android.gms");
        GameServices.INSTANCE.signOut(app.activity);

        app.click(app.inDialog("resdlg", R.id.res_buttonAchievements));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Google Play Games",
                ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(GameServices.INSTANCE.isConnected());
        // The prompt's positive button signs in, so the connection state turns from false to true.
        app.click(((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(GameServices.INSTANCE.isConnected());
    }
}
