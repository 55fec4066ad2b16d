package services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixteto.tictactoe.R;

import java.lang.ref.WeakReference;

import prefs.PreferencesUtil;

/**
 * The game's link to Google Play Games (sign-in, achievements, leaderboards) and to analytics.
 * MainActivity forwards its lifecycle here; sign-in results go to the activity (activityRef) and
 * to the settings page (fragmentRef).
 */
public final class GameServices {

    public static final GameServices INSTANCE = new GameServices();

    /** Request code of the Play Games screens; MainActivity forwards the results with it. */
    public static final int REQUEST_GAMES = 4234;
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    /** Set when the player signs out, so that no automatic sign-in follows; cleared by a sign-in. */
    private static final String KEY_EXPLICIT_SIGNOUT = "kexplicitsignout";
    /** One leaderboard per level, 0 to 3. */
    private static final String[] LEADERBOARD_IDS = {"YOUR_LEADERBOARD_ID_0",
            "YOUR_LEADERBOARD_ID_1", "YOUR_LEADERBOARD_ID_2", "YOUR_LEADERBOARD_ID_3"};

    public WeakReference<GameServicesListener> activityRef = new WeakReference<>(null);
    public WeakReference<GameServicesListener> fragmentRef = new WeakReference<>(null);

    private boolean signedIn = false;

    private GameServices() {
    }

    public static void init(Application application) {
        PlayGamesSdk.initialize(application);
    }

    /** Play Games keeps its own connection, so start, stop and pause need nothing here. */
    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    /** Signs in again by itself, unless the player signed out. */
    public void onResume(Activity activity) {
        if (!signedIn && isAvailable(activity)
                && !PreferencesUtil.getPreferences(activity).getBoolean(KEY_EXPLICIT_SIGNOUT, true)) {
            PlayGames.getGamesSignInClient(activity).isAuthenticated()
                    .addOnCompleteListener(task -> onSignInResult(activity, task));
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The player signed out inside a Play Games screen.
        if (resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
            signedIn = false;
            notifyAccount(null);
        }
    }

    /** Whether Google Play services are installed on the device. */
    public boolean isAvailable(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSignedIn(Activity activity) {
        return signedIn;
    }

    public boolean isConnected() {
        return signedIn;
    }

    public void signIn(Activity activity) {
        PlayGames.getGamesSignInClient(activity).signIn()
                .addOnCompleteListener(task -> onSignInResult(activity, task));
    }

    private void onSignInResult(Activity activity, Task<AuthenticationResult> task) {
        signedIn = task.isSuccessful() && task.getResult().isAuthenticated();
        if (!signedIn) {
            GameServicesListener fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onSignInFailed();
            }
            return;
        }
        PreferencesUtil.getPreferences(activity).edit().putBoolean(KEY_EXPLICIT_SIGNOUT, false).apply();
        PlayGames.getPlayersClient(activity).getCurrentPlayer().addOnSuccessListener(player -> {
            GameServicesListener main = activityRef.get();
            if (main != null) {
                main.onPlayerNameReceived(player.getDisplayName());
            }
            notifyAccount(player.getDisplayName());
        });
    }

    private void notifyAccount(String account) {
        GameServicesListener main = activityRef.get();
        if (main != null) {
            main.onServicesUpdated();
        }
        GameServicesListener fragment = fragmentRef.get();
        if (fragment != null) {
            fragment.onAccountChanged(account);
        }
    }

    public void signOut(Activity activity) {
        signedIn = false;
        PreferencesUtil.getPreferences(activity).edit().putBoolean(KEY_EXPLICIT_SIGNOUT, true).apply();
    }

    public void showAchievements(Activity activity) {
        PlayGames.getAchievementsClient(activity).getAchievementsIntent()
                .addOnSuccessListener(intent -> activity.startActivityForResult(intent, REQUEST_GAMES));
    }

    public void showLeaderboards(Activity activity) {
        PlayGames.getLeaderboardsClient(activity).getAllLeaderboardsIntent()
                .addOnSuccessListener(intent -> activity.startActivityForResult(intent, REQUEST_GAMES));
    }

    /** Ignored while signed out; the game page remembers the achievement until then. */
    public void unlockAchievement(Activity activity, String achievementId) {
        if (signedIn) {
            PlayGames.getAchievementsClient(activity).unlock(achievementId);
        }
    }

    public void submitScore(Activity activity, int level, int score) {
        if (signedIn && score > 0) {
            PlayGames.getLeaderboardsClient(activity).submitScore(LEADERBOARD_IDS[level], score);
        }
    }

    public void logError(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public void logException(String tag, Exception e) {
        logError(tag, e);
    }

    public void logEvent(String tag, Activity activity, String event) {
        FirebaseAnalytics.getInstance(activity).logEvent(event, null);
    }

    /** A text to share: the app's name and its store link. */
    public static Intent createShareIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        return intent;
    }
}
