/*
 * Hosts a two-page ViewPager2 holding the game and settings fragments, and ties the shared
 * GameState and the game services into the activity lifecycle. onCreate loads GameState from
 * preferences, gives GameServices a weak reference to the activity, and queues analytics logging
 * on the shared background executor. Lifecycle callbacks are forwarded to GameServices, and onStop
 * submits the four local scores. A player name received from the services updates GameState and
 * refreshes the game page, while focus changes hide or show the system bars depending on the
 * dkfscr preference.
 */
package com.ixteto.tictactoe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import achievements.Achievement;
import achievements.AchievementManager;
import achievements.ShareListener;

import prefs.PreferencesUtil;

import app.game.GameFragment;

import instant.InstantAppCheck;

import services.GameServices;
import services.GameServicesListener;

import support.ActivityHelper;

public class MainActivity extends AppCompatActivity
        implements GameServicesListener, ShareListener {
    private static final String TAG = MainActivity.class.getName();

    /**
     * A shared pool of two threads. Because the core and maximum sizes are equal, the 5-second
     * keep-alive never shrinks it, and the unbounded queue makes extra tasks wait rather than be
     * rejected.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            2, // core number of threads in the pool
            2, // max number of threads in the pool
            5, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new BackgroundThreadFactory());

    private static final class BackgroundThreadFactory implements ThreadFactory {

        /**
         * The counter starts at 1 but incrementAndGet is used, so the first thread is named
         * GameBgThread-2.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "GameBgThread-" + threadNumber.incrementAndGet());
        }
    }

    private ViewPager2 pager = null;
    private MainPagerAdapter pagerAdapter = null;

    /**
     * Log events related to the App startup only on the first launch.
     */
    private void logFirstLaunchEvents() {
        // The flag is cleared before any logging, so these install events are tried only on the
        // first run, even if a later step throws.
        SharedPreferences sp = PreferencesUtil.getPreferences(this);
        boolean firstInit = sp.getBoolean("firstinit", true);
        if (firstInit) {
            sp.edit().putBoolean("firstinit", false).apply();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            try {
                // Any failure in this block, such as a release string whose first part is not a
                // number, is caught, so logStartupEvents still goes on.
                AccessibilityManager acm = (AccessibilityManager) getSystemService(
                        Context.ACCESSIBILITY_SERVICE);
                if (acm.isEnabled()) {
                    firebaseAnalytics.setUserProperty("accessible", "yes");
                }
                firebaseAnalytics.setUserProperty("store", "google");
                String version = Build.VERSION.RELEASE;
                // The major version is the text before the first dot; for example release 8.1.0
                // gives 8 and the event install_on_8.
                String majorText = version.split("\\.")[0];
                int major = Integer.parseInt(majorText);
                firebaseAnalytics.logEvent("install_on_" + major, null);
                if (InstantAppCheck.isInstantApp(this)) {
                    firebaseAnalytics.logEvent("app_instant", null);
                } else {
                    firebaseAnalytics.logEvent("app_install", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the executor, queued from onCreate, so these analytics calls stay off the main
     * thread. Unlike the first-launch events, the app type and the android_ver_ event are sent on
     * every start.
     */
    private void logStartupEvents() {
        logFirstLaunchEvents();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (firebaseAnalytics != null) {
            if (InstantAppCheck.isInstantApp(this)) {
                firebaseAnalytics.setUserProperty("app_type", "instant");
            } else {
                firebaseAnalytics.setUserProperty("app_type", "installed");
            }
            try {
                String version = Build.VERSION.RELEASE;
                String majorText = version.split("\\.")[0];
                int major = Integer.parseInt(majorText);
                firebaseAnalytics.logEvent("android_ver_" + major, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when version parsing failed, since that failure is caught above.
        AchievementManager.instance.updateAchievement(this, 0,
                new int[]{4, 2, 3, 1});
    }

    public void goToFirstPage() {
        if (pager != null) {
            // Page changes are skipped once the fragment manager has saved its state, because
            // fragment transactions are not allowed after that point.
            if (!getSupportFragmentManager().isStateSaved()) {
                pager.setCurrentItem(0, true);
            }
        }
    }

    public void goToSecondPage() {
        if (pager != null) {
            if (!getSupportFragmentManager().isStateSaved()) {
                pager.setCurrentItem(1, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page defer to system default behavior.
        if (pager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        pager = findViewById(R.id.mainFragmentPager);
        if (pager != null) {
            pagerAdapter = new MainPagerAdapter(this);
            pager.setAdapter(pagerAdapter);
            // A limit of 2 keeps both pages created, so the game fragment stays alive while
            // settings are shown and can still be found by tag.
            pager.setOffscreenPageLimit(2);
        }

        // A weak reference lets GameServices reach the activity without keeping it alive after it
        // is destroyed.
        GameServices.INSTANCE.activityRef = new WeakReference<>(this);

        GameState gameState = GameState.INSTANCE;
        // Loaded on every creation, so the in-memory state is refreshed from preferences and match
        // points go back to 0.
        gameState.loadState(getApplicationContext());

        ActivityHelper.instance.attach(this);

        // Analytics logging is queued on the background executor so it does not hold up onCreate.
        executor.execute(this::logStartupEvents);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityHelper.instance.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the game-services request code are forwarded.
        if (requestCode == GameServices.REQUEST_GAMES) {
            GameServices.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
        }
    }
    
    public void hideSystemBars() {
        Window w = getWindow();
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(w, w.getDecorView());
        // Hidden bars reappear briefly when the user swipes in from the edge.
        c.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        c.hide(WindowInsetsCompat.Type.systemBars());
    }

    public void showSystemBars() {
        Window w = getWindow();
        WindowInsetsControllerCompat c = WindowCompat.getInsetsController(w, w.getDecorView());
        c.show(WindowInsetsCompat.Type.systemBars());
    }

    void refreshFirstFragment() {
        // FragmentStateAdapter tags each page fragment with f plus its item id, which here is the
        // position, so f0 is the game page.
        Fragment f = getSupportFragmentManager().findFragmentByTag("f0");
        if (f instanceof GameFragment) {
            ((GameFragment) f).refreshBoard();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GameServices.INSTANCE.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GameServices.INSTANCE.onResume(this);
        ActivityHelper.instance.resume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SharedPreferences sp = PreferencesUtil.getPreferences(this);
        // With dkfscr set, bars are hidden while the window has focus and shown when it loses
        // focus; otherwise they are always shown.
        if (sp.getBoolean("dkfscr", false)) {
            if (hasFocus) {
                hideSystemBars();
            } else {
                showSystemBars();
            }
        } else {
            showSystemBars();
        }
    }

    @Override
    public void onServicesUpdated() {
    }

    @Override
    public void onPlayerNameReceived(String playerName) {
        GameState gameState = GameState.INSTANCE;
        // only the default name of player 1 is overridden
        if ((playerName != null) && (gameState.getPlayer1Name().equals(getString(R.string.player_d, 1)))) {
            gameState.setPlayer1Name(playerName);
            // The new name is saved at once and the game page redrawn to show it.
            gameState.saveState(this);
            refreshFirstFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        GameServices.INSTANCE.onStart();
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // submit the local scores
            GameState gameState = GameState.INSTANCE;
            for (int i = 0; i < 4; i++) {
                // All four localScores slots are submitted, each with its index, every time the
                // activity stops.
                GameServices.INSTANCE.submitScore(this, i, gameState.localScores[i]);
            }
            GameServices.INSTANCE.onStop();
        } catch (Exception e) {
            // Failures from super.onStop or a submission are logged instead of thrown, but they
            // skip GameServices.onStop.
            GameServices.INSTANCE.logException(TAG, e);
        }
    }

    @Override
    public void onShare(Achievement achievement, boolean fromBanner) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Logs share_banner when the share started from the banner, and share_store otherwise.
        if (fromBanner) {
            firebaseAnalytics.logEvent("share_banner", null);
        } else {
            firebaseAnalytics.logEvent("share_store", null);
        }
    }

    @Override
    public void onShareByMail(Achievement achievement) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("share_mail", null);
    }
}
