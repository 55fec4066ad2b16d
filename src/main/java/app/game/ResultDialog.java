/*
 * Shows an end-of-game result dialog with a title, a message, the two player piece images and,
 * when signed in to game services, buttons for leaderboards and achievements. Callers use the
 * static show, which builds the fragment through newInstance so title, message and status travel
 * in the arguments bundle, are read back in onCreate and filled into the view in onViewCreated.
 * The OK button closes the dialog and then runs the caller's onDismiss callback; the game-services
 * buttons open the services screens or, when unavailable, an OK/cancel prompt whose confirmation
 * starts sign-in. Exceptions during show, view setup and clicks are logged through GameServices
 * instead of propagating.
 */
package app.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import services.GameServices;

import com.ixteto.tictactoe.GameState;
import com.ixteto.tictactoe.MainActivity;
import com.ixteto.tictactoe.R;

import androidx.appcompat.app.AlertDialog;

public class ResultDialog extends AppCompatDialogFragment implements View.OnClickListener {

    private static final String TAG = ResultDialog.class.getName();

    private String title = "";
    private String message = "";
    /**
     * Chooses which player image stays visible: 1 hides player two's image, 2 hides player one's,
     * any other value shows both.
     */
    private int status = 0;
    /**
     * Set only by show and not kept in the arguments bundle, so a dialog the framework recreates
     * has no callback.
     */
    private Runnable onDismiss = null;

    /**
     * Opens the achievements screen when game services report availability, otherwise asks whether
     * to sign in; does nothing without an activity.
     */
    private void showAchievements() {
        final MainActivity main = (MainActivity) getActivity();
        if(main == null)
            return;

        GameServices gs = GameServices.INSTANCE;
        if(gs.isAvailable(getActivity()))
            gs.showAchievements(main);
        else
            promptSignIn();
    }

    static void show(MainActivity main, String title, String message, int status, Runnable onDismiss) {
        // Showing is skipped when there is no activity, it is finishing or destroyed, or its state
        // is saved, since committing the fragment then would fail.
        if(main == null || main.getSupportFragmentManager().isStateSaved() || main.isFinishing() || main.isDestroyed())
            return;

        ResultDialog dlg = ResultDialog.newInstance(title, message, status);
        dlg.onDismiss = onDismiss;

        FragmentManager fm = main.getSupportFragmentManager();
        try {
            // The fragment manager is checked again and the call wrapped, so a show that still
            // fails is logged rather than crashing the caller.
            if(!fm.isDestroyed() && !fm.isStateSaved())
                dlg.show(fm, "resdlg");
        } catch (Exception e) {
            GameServices.INSTANCE.logError(TAG, e);
        }
    }

    private void showLeaderboards() {
        final MainActivity main = (MainActivity) getActivity();
        GameServices gs = GameServices.INSTANCE;
        // Same availability check as showAchievements: services screen when available, sign-in
        // prompt otherwise.
        if(gs.isAvailable(main))
            gs.showLeaderboards(main);
        else
            promptSignIn();
    }

    private void promptSignIn() {
        if(getActivity() == null)
            return;

        // The positive button routes to onSignInConfirmed; cancel only closes the prompt.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.google_play_games)
                .setMessage(R.string.do_you_want_to_connect_with_google)
                .setIcon(R.drawable.ic_play_games_badge_green)
                .setPositiveButton(android.R.string.ok, this::onSignInConfirmed)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void onSignInConfirmed(DialogInterface dlg, int btn) {
        // Sign-in starts only when isDetached() is false and the activity is present.
        if(isDetached()) {
            // Do nothing
        }
        else {
            MainActivity main = (MainActivity) getActivity();
            if(main != null)
                GameServices.INSTANCE.signIn(main);
        }
    }

    private static ResultDialog newInstance(String title, String message, int status) {
        ResultDialog f = new ResultDialog();

        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate.
        args.putString("atit", title);
        args.putString("amsg", message);
        args.putInt("astat", status);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setStyle(STYLE_NO_TITLE, R.style.AppThemeDialog);

        // newInstance puts these arguments in place and the framework restores them on recreation,
        // which is why the values are read here instead of being passed to fields directly.
        Bundle args = getArguments();
        title = args.getString("atit");
        message = args.getString("amsg");
        status = args.getInt("astat");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        super.onCreateView(inflater, parent, bundle);

        return inflater.inflate(R.layout.results, parent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final MainActivity main = (MainActivity) getActivity();

        // An exception anywhere in this block is logged and skips the remaining steps, so later
        // listeners and setCancelable(false) may then not be applied.
        try {

            TextView ttl = view.findViewById(R.id.res_textViewTitle);
            ttl.setText(title);

            TextView txt = view.findViewById(R.id.res_textViewMessage);
            txt.setText(message);

            // Hiding uses INVISIBLE, so the hidden image keeps its space in the layout.
            if(status == 1)
                view.findViewById(R.id.imageViewPlayer2).setVisibility(View.INVISIBLE);
            else if(status == 2)
                view.findViewById(R.id.imageViewPlayer1).setVisibility(View.INVISIBLE);

            GameState gs = GameState.INSTANCE;
            ImageView img1 = view.findViewById(R.id.imageViewPlayer1);
            img1.setImageDrawable(gs.getPlayer1Image());

            ImageView img2 = view.findViewById(R.id.imageViewPlayer2);
            img2.setImageDrawable(gs.getPlayer2Image());

            // Game-services buttons get listeners when signed in or when there is no activity to
            // check; otherwise their whole group is hidden so they cannot be tapped.
            if(main == null || GameServices.INSTANCE.isSignedIn(main))
            {
                View b = view.findViewById(R.id.res_buttonLeaderboards);
                b.setOnClickListener(this);

                b = view.findViewById(R.id.res_buttonAchievements);
                b.setOnClickListener(this);
            }
            else {
                view.findViewById(R.id.layoutGooglePlay).setVisibility(View.GONE);
            }
            View btn = view.findViewById(R.id.res_buttonOk);
            btn.setOnClickListener(this);

            // Back presses and outside taps no longer close the dialog, leaving the OK button as
            // the path that runs onDismiss.
            setCancelable(false);
        } catch (Exception e) {
            GameServices.INSTANCE.logError(TAG, e);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);

        // Set the correct animation
        Window window = dialog.getWindow();
        if(window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Sets the window's enter and exit animation to the dialog theme style.
            attrs.windowAnimations = R.style.AppThemeDialog;
        }

        return dialog;
    }

    @Override
    public void onClick(View view) {
        final MainActivity main = (MainActivity) getActivity();
        try {

            int id = view.getId();
            // Dispatches on the clicked view id; ids other than the three buttons are ignored.
            if (id == R.id.res_buttonOk) {

                // onDismiss runs after dismiss(), and in this class only from the OK button.
                dismiss();

                if (onDismiss != null)
                    onDismiss.run();

            } else if (id == R.id.res_buttonLeaderboards) {

                showLeaderboards();

            } else if (id == R.id.res_buttonAchievements) {

                showAchievements();

            }
        } catch (Exception e) {
            GameServices.INSTANCE.logError(TAG, e);
        }
    }
}
