package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad network, which is not rebuilt here: no banner is attached and no
 * interstitial shows; each request is written to the log under the tag "AdManager".
 */
public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    private static final String TAG = "AdManager";

    private AdManager() {
    }

    public void attach(Activity activity, View view) {
    }

    public void setMuted(boolean muted) {
    }

    /** @return whether an ad was shown: never */
    public boolean showInterstitial(Activity activity) {
        Log.i(TAG, "interstitial asked for");
        return false;
    }
}
