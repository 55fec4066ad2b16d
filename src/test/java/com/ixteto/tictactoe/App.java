package com.ixteto.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import prefs.PreferencesUtil;

/**
 * Drives the app as a user does: launched from its launcher intent, then taps and page changes.
 */
final class App {

    final ActivityController<? extends MainActivity> controller;
    final MainActivity activity;

    private App(ActivityController<? extends MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the activity that the manifest's launcher intent names, as Android does. */
    static App launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        try {
            Class<? extends MainActivity> cls =
                    Class.forName(info.activityInfo.name).asSubclass(MainActivity.class);
            App a = new App(Robolectric.buildActivity(cls, intent).setup());
            a.settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app and swipes to the settings page. */
    static App launchOnSettings() {
        App app = launch();
        ((ViewPager2) app.view(R.id.mainFragmentPager)).setCurrentItem(1, false);
        app.settle();
        return app;
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /** The drawable resource that a drawable was loaded from. */
    static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    /** Picks an item of the settings page's toolbar menu. */
    void pick(int menuItemId) {
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(menuItemId, 0);
        settle();
    }

    /** Waits for the background executor, then lets the main thread run for two seconds. */
    void settle() {
        for (int i = 0; i < 100 && MainActivity.executor.getActiveCount() + MainActivity.executor.getQueue().size() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Google Play services on the device, and a Google account when name is not null. */
    static void googlePlay(String accountName) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        if (accountName != null) {
            shadowOf(AccountManager.get(app)).addAccount(new Account(accountName, "com.google"));
        }
    }

    /** The saved state that the next launch loads. */
    static SharedPreferences.Editor saved() {
        return prefs().edit();
    }

    static SharedPreferences prefs() {
        return PreferencesUtil.getPreferences(RuntimeEnvironment.getApplication());
    }

    /** Puts pieces on the board as if they had been played (1 player 1, 2 player 2) and shows them. */
    void lay(String cells) {
        for (int i = 0; i < 9; i++) {
            GameState.INSTANCE.board[i / 3][i % 3] = (char) (cells.charAt(i) - '0');
        }
        ((app.game.GameFragment) page(0)).refreshBoard();
    }

    static int count(char piece) {
        int n = 0;
        for (char[] row : GameState.INSTANCE.board) {
            for (char c : row) {
                n += c == piece ? 1 : 0;
            }
        }
        return n;
    }

    DialogFragment dialog(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    <T extends View> T inDialog(String tag, int id) {
        return dialog(tag).getDialog().findViewById(id);
    }

    /** Taps a board cell as a user does, after the game's half-second guard against double taps. */
    void tap(int id) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(id);
    }

    /** Player 1 wins the match: two pieces in the top row, a tap on the third. */
    void win() {
        lay("110" + "220" + "000");
        tap(R.id.imageButton_c1);
    }

    /** OK on the result dialog, which starts the next match. */
    void ok() {
        click(inDialog("resdlg", R.id.res_buttonOk));
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    Fragment page(int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    int currentPage() {
        return ((ViewPager2) view(R.id.mainFragmentPager)).getCurrentItem();
    }

    /** Clicks a view and lets the app answer. */
    void click(View v) {
        v.performClick();
        settle();
    }

    void click(int id) {
        click(view(id));
    }
}
