/*
 * Shows a no-title dialog of paired piece buttons and, when one is tapped, stores the matching
 * piece index as the image for player one or player two in the shared GameState singleton.
 * onCreateView makes the dialog the click listener of every button, and onClick maps the clicked
 * view id to an index, saves it, notifies the optional SettingsListener and closes the dialog. The
 * creating code must set forFirstPlayer and listener on the instance before it is shown, because
 * neither is read from fragment arguments.
 */
package app.game;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import app.settings.SettingsListener;

import com.ixteto.tictactoe.GameState;
import com.ixteto.tictactoe.R;

public class PieceChooserDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Notified after a piece is stored; may be null, in which case the choice is still saved, just
     * without a callback.
     */
    SettingsListener listener;
    /**
     * Selects whose image onClick writes: true for player one, false for player two.
     */
    boolean forFirstPlayer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The style has to be set here, before onCreateDialog builds the dialog, so the window
        // gets no title bar and uses the dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.AppThemeDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        super.onCreateView(inflater, parent, bundle);

        // Only buttons given this fragment as listener below ever reach onClick, so a new button
        // in the layout needs both a listener line here and a branch in onClick.
        View view = inflater.inflate(R.layout.buttons, parent);

        // Button leather
        view.findViewById(R.id.imageButton_o_leather).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_leather).setOnClickListener(this);

        // Button ice hockey
        view.findViewById(R.id.imageButton_o_sport_football).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_sport_hokey).setOnClickListener(this);

        // Button table
        view.findViewById(R.id.imageButton_o_table_donut).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_table_fork).setOnClickListener(this);

        // Button sport
        view.findViewById(R.id.imageButton_o_sport_rugby).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_sport_baseball).setOnClickListener(this);

        // Button tennis
        view.findViewById(R.id.imageButton_o_tennis_ball).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_tennis).setOnClickListener(this);

        // Button music
        view.findViewById(R.id.imageButton_o_music_drum).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_music_sax).setOnClickListener(this);

        // Button simple
        view.findViewById(R.id.imageButton_o_simple).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_simple).setOnClickListener(this);

        // Button beach
        view.findViewById(R.id.imageButton_o_beach).setOnClickListener(this);
        view.findViewById(R.id.imageButton_x_beach).setOnClickListener(this);

        return view;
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

        GameState gs = GameState.INSTANCE;

        int pieceIndex;
        int id = view.getId();
        // Each X piece maps to an even index and its O partner to the next odd one, for example
        // leather 0 and 1, simple 12 and 13, beach 16 and 17; any id not listed falls back to 0.
        if(id == R.id.imageButton_o_leather)
            pieceIndex = 1;

        else if(id == R.id.imageButton_x_leather)
            pieceIndex = 0;

        else if(id == R.id.imageButton_o_sport_football)
            pieceIndex = 3;

        else if(id == R.id.imageButton_x_sport_hokey)
            pieceIndex = 2;

        else if(id == R.id.imageButton_o_table_donut)
            pieceIndex = 5;

        else if(id == R.id.imageButton_x_table_fork)
            pieceIndex = 4;

        else if(id == R.id.imageButton_o_sport_rugby)
            pieceIndex = 7;

        else if(id == R.id.imageButton_x_sport_baseball)
            pieceIndex = 6;

        else if(id == R.id.imageButton_o_tennis_ball)
            pieceIndex = 9;

        else if(id == R.id.imageButton_x_tennis)
            pieceIndex = 8;

        else if(id == R.id.imageButton_o_music_drum)
            pieceIndex = 11;

        else if(id == R.id.imageButton_x_music_sax)
            pieceIndex = 10;

        else if(id == R.id.imageButton_o_simple)
            pieceIndex = 13;

        else if(id == R.id.imageButton_x_simple)
            pieceIndex = 12;

        else if(id == R.id.imageButton_o_beach)
            pieceIndex = 17;

        else if(id == R.id.imageButton_x_beach)
            pieceIndex = 16;
        else
            pieceIndex = 0;

        Context context = getContext();
        // Without a context the choice is not stored, but the listener is still called and the
        // dialog still closes.
        if(context != null) {
            if (forFirstPlayer) {
                gs.setPlayer1Image(context, pieceIndex);
            } else
                gs.setPlayer2Image(context, pieceIndex);
        }


        // The listener runs after the GameState update so it sees the new piece; the dismiss that
        // follows is skipped once state is saved, because committing the fragment removal then
        // throws IllegalStateException.
        if(listener != null)
            listener.onSettingsChanged();

        // Dialog autoclose
        if(!isStateSaved())
            dismiss();
    }
}
