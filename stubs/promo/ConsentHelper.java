package promo;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the ad-consent form, which is not rebuilt here: with no ad network linked there is
 * no consent to ask, and a plain dialog says so.
 */
public final class ConsentHelper {

    private ConsentHelper() {
    }

    public static void showPrivacyOptions(Context context, int store, boolean fromMenu,
            int[] options, Runnable onDone) {
        new AlertDialog.Builder(context)
                .setTitle("Privacy options")
                .setMessage("No ad network is linked to this build, so no ad consent is asked.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
