package support;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that MainActivity attaches, and whether it is resumed, until it is destroyed.
 */
public final class ActivityHelper {

    public static final ActivityHelper instance = new ActivityHelper();

    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private boolean resumed = false;

    private ActivityHelper() {
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
        resumed = false;
    }

    public void resume() {
        resumed = activityRef.get() != null;
    }

    public void destroy() {
        activityRef.clear();
        resumed = false;
    }
}
