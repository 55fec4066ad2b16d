package support;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that MainActivity attaches until it is destroyed.
 */
public final class ActivityHelper {

    public static final ActivityHelper instance = new ActivityHelper();

    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private ActivityHelper() {
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** The attached activity is kept as it is; nothing needs renewing on resume. */
    public void resume() {
    }

    public void destroy() {
        activityRef.clear();
    }
}
