package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferencesUtil;

/** The game page, driven by taps. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Puts pieces on the board as if they had been played: 1 for player 1, 2 for player 2. */
    static void lay(String rows) {
        for (int i = 0; i < 9; i++) {
            GameState.INSTANCE.board[i / 3][i % 3] = (char) (rows.charAt(i) - '0');
        }
    }

    static DialogFragment resultDialog(App app) {
        return (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("resdlg");
    }

    static String resultText(App app, int id) {
        return ((TextView) resultDialog(app).getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void winAgainstComputerShowsResultAndSavesScores() {
        App app = App.launch();
        lay("110" + "220" + "000");
        app.click(R.id.imageButton_c1);

        assertEquals("Tic Tac Toe", resultText(app, R.id.res_textViewTitle));
        assertEquals("Player 1 wins!", resultText(app, R.id.res_textViewMessage));
        assertEquals("1", ((TextView) app.view(R.id.txtPoints1)).getText().toString());
        SharedPreferences sp = PreferencesUtil.getPreferences(app.activity);
        assertEquals(1, sp.getInt("key_matches", 0));
        assertEquals(1, sp.getInt("key_won2", 0));
        assertEquals(2, sp.getInt("key_localscore0", 0));

        app.click(resultDialog(app).getDialog().findViewById(R.id.res_buttonOk));
        assertNull(resultDialog(app));
        assertEquals(0, GameState.INSTANCE.board[0][2]);
    }
}
