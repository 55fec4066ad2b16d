/*
 * Opens the settings page, usually through App.launchOnSettings. It checks that the form mirrors
 * GameState and the saved preferences, that OK and the toolbar's navigation icon save the form,
 * update the game page and return to it, and how the level radio buttons and the two-player switch
 * combine. Further tests cover the style buttons, the more-games store list and its actions, the
 * share and privacy menus, and the cross-promotion banner. Values are seeded through App.saved()
 * before launch and read back through App.prefs() and GameState.INSTANCE.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import resources.attrs.ColorUtil;

/** The settings page, driven by taps and menu picks, and the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {


    /**
     * Reads the text of any TextView subclass by id, EditText fields included.
     */
    private static String text(App app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Checked state of a switch, radio button or any other compound button.
     */
    private static boolean checked(App app, int id) {
        return ((android.widget.CompoundButton) app.view(id)).isChecked();
    }


    @Test
    public void formIsFilledFromGameState() {
        // The seeded counts are 10 matches, 4 wins and 3 losses, so draws show 10 - 4 - 3 = 3 and
        // each percentage is its count out of 10. The four local scores map in order to easy,
        // medium, hard and two players, and level 2 checks the Hard radio button.
        App.saved().putString("key_player1", "Ann").putInt("key_level", 2).putBoolean("key_snd", false)
                .putBoolean("dkfscr", true).putInt("key_matches", 10).putInt("key_won2", 4)
                .putInt("key_lost", 3).putInt("key_localscore0", 1).putInt("key_localscore1", 2)
                .putInt("key_localscore2", 8).putInt("key_localscore3", 4).commit();
        App app = App.launchOnSettings();
        assertEquals("Ann", text(app, R.id.editTextSettingsPlayer1));
        // Player 2's name was not seeded, so the form shows the default "Player 2".
        assertEquals("Player 2", text(app, R.id.editTextSettingsPlayer2));
        assertTrue(checked(app, R.id.radioHard));
        assertFalse(checked(app, R.id.switch2Players));
        assertFalse(checked(app, R.id.switchSound));
        assertTrue(checked(app, R.id.switchFullscreen));
        assertEquals("Won: 4 (40%)\nLost: 3 (30%)\nDraws: 3 (30%)\n"
                + "Scores: easy 1, medium 2, hard 8, two players 4", text(app, R.id.textViewStats));

        ((MaterialSwitch) app.view(R.id.switch2Players)).setChecked(true);
        GameState.INSTANCE.setPlayer1Name("Bea");
        // Pausing and resuming refills the form from GameState: the name set directly appears, and
        // the unsaved switch change is discarded.
        app.controller.pause().resume();
        app.settle();
        assertEquals("Bea", text(app, R.id.editTextSettingsPlayer1));
        assertFalse(checked(app, R.id.switch2Players));
    }

    @Test
    public void statisticsWithNoMatches() {
        App app = App.launchOnSettings();
        // With zero matches, every percentage shows 0%.
        assertEquals("Won: 0 (0%)\nLost: 0 (0%)\nDraws: 0 (0%)\n"
                + "Scores: easy 0, medium 0, hard 0, two players 0", text(app, R.id.textViewStats));
    }

    @Test
    public void okAndNavigationIconSaveTellGamePageAndClose() {
        App app = App.launchOnSettings();
        ((EditText) app.view(R.id.editTextSettingsPlayer1)).setText("Bob");
        ((RadioButton) app.view(R.id.radioMedium)).setChecked(true);
        app.view(R.id.buttonOk).performClick();
        // the game page is told at once, before the pager has scrolled back to it
        assertEquals("Bob", text(app, R.id.txtPlayer1));
        app.settle();
        // Medium is saved as level 1, and OK writes the name both to GameState and to the
        // preferences.
        assertEquals(0, app.currentPage());
        assertEquals("Bob", GameState.INSTANCE.getPlayer1Name());
        assertEquals(1, GameState.INSTANCE.getLevel());
        assertEquals("Bob", App.prefs().getString("key_player1", null));

        ((ViewPager2) app.view(R.id.mainFragmentPager)).setCurrentItem(1, false);
        app.settle();
        ((EditText) app.view(R.id.editTextSettingsPlayer2)).setText("Cid");
        // The toolbar's navigation icon is an ImageButton child. Clicking it saves the form as OK
        // does, so player 2's new name reaches the preferences.
        Toolbar toolbar = app.view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        app.settle();
        assertEquals(0, app.currentPage());
        assertEquals("Cid", App.prefs().getString("key_player2", null));
    }

    @Test
    public void twoPlayersSwitchWinsOverRadioButtonsAndNothingCheckedKeepsLevel() {
        // With Hard checked and the two-player switch on, OK saves level 3 and sets expert mode,
        // so the switch takes precedence over the radio button.
        App app = App.launchOnSettings();
        ((RadioButton) app.view(R.id.radioHard)).setChecked(true);
        ((MaterialSwitch) app.view(R.id.switch2Players)).setChecked(true);
        app.click(R.id.buttonOk);
        assertEquals(3, App.prefs().getInt("key_level", 0));
        assertTrue(GameState.INSTANCE.isExpertMode());

        // Relaunched at level 3, the form checks the switch. Turning it off and pressing OK keeps
        // level 3 but clears expert mode.
        app = App.launchOnSettings();
        assertTrue(checked(app, R.id.switch2Players));
        ((MaterialSwitch) app.view(R.id.switch2Players)).setChecked(false);
        app.click(R.id.buttonOk);
        assertEquals(3, GameState.INSTANCE.getLevel());
        assertFalse(GameState.INSTANCE.isExpertMode());
    }

    @Test
    public void styleSetsPiecesBoardBackgroundAndBarColours() {
        App app = App.launchOnSettings();
        // The fourth style button applies a whole theme and returns to the game page. It sets both
        // pieces, the board, the background and the bar colours from ColorUtil for theme 3, and
        // saves the indices under the _00 keys.
        app.click(R.id.imageButtonStyle4);

        assertEquals(0, app.currentPage());
        assertEquals(R.drawable.x4, App.resId(((ImageButton) app.view(R.id.btnPlayer1Symbol)).getDrawable()));
        assertEquals(R.drawable.o4, App.resId(((ImageButton) app.view(R.id.btnPlayer2Symbol)).getDrawable()));
        assertEquals(R.drawable.board2, App.resId(((ImageView) app.view(R.id.imageViewBoard)).getDrawable()));
        assertEquals(R.drawable.bg5, App.resId(((ImageView) app.view(R.id.imageViewBackground)).getDrawable()));
        assertEquals(ColorUtil.getStatusBarColor(3), app.activity.getWindow().getStatusBarColor());
        assertEquals(ColorUtil.getNavigationBarColor(3), app.activity.getWindow().getNavigationBarColor());
        SharedPreferences sp = App.prefs();
        assertEquals(3, sp.getInt("seltheme_00", 0));
        assertEquals(6, sp.getInt("key_imgp1_idx_00", 0));
        assertEquals(1, sp.getInt("key_imgboard_idx_00", 0));
    }

    private static ListView storeList(App app) {
        return (ListView) app.dialog("store").getView();
    }

    @Test
    public void moreGamesTakeALookOpensStorePage() {
        App app = App.launchOnSettings();
        app.click(R.id.buttonMore);
        ListView list = storeList(app);
        // The store list has three entries. The first opens an options dialog whose first item,
        // Take a look, starts an ACTION_VIEW intent for that game's store page.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Take a look", shadowOf(options).getItems()[0].toString());
        shadowOf(options).clickOnItem(0);

        Intent store = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixteto.sudoku", store.getDataString());
    }

    @Test
    public void moreGamesMenuTellAFriendSendsMail() {
        App app = App.launchOnSettings();
        // The more-games menu item opens the same store list. The third entry's second option
        // wraps an ACTION_SEND mail in a chooser, with the game's name as the subject and its
        // package id in the text.
        app.pick(R.id.mnu_moregames);
        ListView list = storeList(app);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Memory", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("com.ixteto.memory"));
    }

    @Test
    public void suggestAppSharesAndLogsTheResult() {
        App app = App.launchOnSettings();
        app.pick(R.id.mnu_suggestapp);
        // The share menu starts ACTION_SEND for a result, with text ending in this app's package
        // id. An OK result logs invite_sent and a cancelled one logs invite_failed, as App.logged
        // reports.
        Intent share = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.ixteto.tictactoe"));
        shadowOf(app.activity).receiveResult(share, Activity.RESULT_OK, null);
        assertTrue(App.logged("FirebaseAnalytics", "event invite_sent"));

        app.pick(R.id.mnu_suggestapp);
        share = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        shadowOf(app.activity).receiveResult(share, Activity.RESULT_CANCELED, null);
        assertTrue(App.logged("FirebaseAnalytics", "event invite_failed"));
    }

    @Test
    public void privacyMenuShowsThePrivacyOptions() {
        App app = App.launchOnSettings();
        app.pick(R.id.mnu_privacy);
        // The privacy menu shows a dialog whose message mentions consent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().contains("consent"));
    }

    @Test
    public void crossPromoBannerIsAtTheBottom() {
        App app = App.launchOnSettings();
        LinearLayout page = app.view(R.id.settingsMainLinearLayout);
        // The banner is the last child of the settings layout; it is visible and counts six apps.
        View banner = page.getChildAt(page.getChildCount() - 1);
        assertEquals("More games: 6 apps", ((TextView) banner).getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
