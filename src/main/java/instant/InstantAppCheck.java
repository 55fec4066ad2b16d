package instant;

import android.content.Context;
import android.os.Build;

/**
 * Tells whether the app runs as an instant app, as the PackageManager reports it.
 */
public final class InstantAppCheck {

    private InstantAppCheck() {
    }

    public static boolean isInstantApp(Context context) {
        // PackageManager.isInstantApp exists from Android 8.0; before it there are no instant apps.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && context.getPackageManager().isInstantApp();
    }
}
