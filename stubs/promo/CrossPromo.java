package promo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the maker's cross-promotion banner, which is not rebuilt here: a plain text bar
 * that counts the apps it is given.
 */
public final class CrossPromo {

    private final TextView view;

    public CrossPromo(Activity activity, ViewGroup parent, int index, boolean small,
            WeakReference<? extends Activity> activityRef) {
        view = new TextView(activity);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 24, 16, 24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setText("More games");
    }

    public View getView() {
        return view;
    }

    /** May run off the UI thread; the banner is updated on it. */
    public void loadApps(Activity activity, int index, String[] apps) {
        String text = "More games: " + apps.length + " apps";
        activity.runOnUiThread(() -> view.setText(text));
    }
}
