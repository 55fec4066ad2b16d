package support;

import android.app.Activity;

/**
 * MainActivity reports its lifecycle here; nothing in the app asks for the activity back, so no
 * step keeps anything.
 */
public final class ActivityHelper {

    public static final ActivityHelper instance = new ActivityHelper();

    private ActivityHelper() {
    }

    public void attach(Activity activity) {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
