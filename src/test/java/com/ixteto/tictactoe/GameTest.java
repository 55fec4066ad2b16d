/*
 * Drives the game page through a Robolectric launch of the app, tapping board cells and checking
 * the shared GameState singleton, the cell images, the result dialog and the saved preferences.
 * Where a test needs a level, it commits settings with App.saved() before launching, then lays or
 * taps moves. app.settle() lets pending animations and the computer's answer finish, so asserts
 * made before and after it see the two halves of a move. Board strings given to app.lay are read
 * row by row: index i is CELLS[i] and board[i / 3][i % 3].
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game page, driven by taps, and the end-of-match rules. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Cell ids in board order. Index i is column "abc".charAt(i % 3) in row i / 3 + 1, so index 4
     * is b2 and matches board[1][1]. The win-line and content-description tests depend on this
     * order.
     */
    private static final int[] CELLS = {R.id.imageButton_a1, R.id.imageButton_b1, R.id.imageButton_c1,
            R.id.imageButton_a2, R.id.imageButton_b2, R.id.imageButton_c2,
            R.id.imageButton_a3, R.id.imageButton_b3, R.id.imageButton_c3};

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Commits the level before launching so that startup reads it, and commit writes
     * synchronously. As the tests below show, levels 0 to 2 play against the computer and level 3
     * is two players.
     */
    private static App launchAtLevel(int level) {
        App.saved().putInt("key_level", level).commit();
        return App.launch();
    }

    @Test
    public void computerAnswersAtEachLevelAndTakenCellIsRefused() {
        // At each computer level, a tap shows player 1's piece at once but at alpha 0, and the
        // computer has not moved yet. Only after settle is the piece opaque and exactly one
        // computer mark on the board.
        for (int level = 0; level < 3; level++) {
            App app = launchAtLevel(level);
            ImageButton a1 = app.view(R.id.imageButton_a1);
            a1.performClick();
            assertEquals(1, GameState.INSTANCE.board[0][0]);
            assertSame(GameState.INSTANCE.getPlayer1Image(), a1.getDrawable());
            assertEquals(0f, a1.getAlpha(), 0f);
            assertEquals(0, App.count('\2'));

            app.settle();
            assertEquals(1f, a1.getAlpha(), 0f);
            assertEquals(1, App.count('\2'));

            // Tapping the taken a1 again changes nothing: one mark each remains and the computer
            // does not answer.
            app.tap(R.id.imageButton_a1);
            assertEquals(1, App.count('\1'));
            assertEquals(1, App.count('\2'));
        }

        // the page's view made anew while the fragment stays: the new cells show the board
        App app = App.launch();
        androidx.fragment.app.Fragment page = app.page(0);
        // Detaching and attaching with commitNow synchronously destroys and recreates the
        // fragment's view, while the fragment instance stays in its manager.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        app.settle();
        app.lay("100" + "000" + "000");
        assertNotNull(((ImageButton) page.requireView().findViewById(R.id.imageButton_a1)).getDrawable());
    }

    @Test
    public void twoPlayersTapInTurn() {
        // At level 3 the second tap goes to player 2 instead of the computer, so the board ends
        // with exactly two marks.
        App app = launchAtLevel(3);
        app.tap(R.id.imageButton_a1);
        app.tap(R.id.imageButton_b2);
        assertEquals(1, GameState.INSTANCE.board[0][0]);
        assertEquals(2, GameState.INSTANCE.board[1][1]);
        assertSame(GameState.INSTANCE.getPlayer2Image(),
                ((ImageButton) app.view(R.id.imageButton_b2)).getDrawable());
        assertEquals(2, App.count('\1') + App.count('\2'));
    }

    @Test
    public void winFadesOtherCellsShowsResultSavesScoresAndOkStartsNewMatch() {
        App app = App.launch();
        // app.win() ends a match won by player 1. Afterwards a1 still shows a piece while a2 shows
        // none.
        app.win();

        assertNotNull(((ImageButton) app.view(R.id.imageButton_a1)).getDrawable());
        assertNull(((ImageButton) app.view(R.id.imageButton_a2)).getDrawable());
        assertEquals("Tic Tac Toe", text(app.inDialog("resdlg", R.id.res_textViewTitle)));
        assertEquals("Player 1 wins!", text(app.inDialog("resdlg", R.id.res_textViewMessage)));
        assertNotNull(((android.widget.ImageView) app.inDialog("resdlg", R.id.imageViewPlayer1)).getDrawable());
        assertEquals("1", text(app.view(R.id.txtPoints1)));
        // No level was saved, so the win is scored under level 0. It counts one match and one win
        // and adds 2 points to key_localscore0.
        SharedPreferences sp = App.prefs();
        assertEquals(1, sp.getInt("key_matches", 0));
        assertEquals(1, sp.getInt("key_won2", 0));
        assertEquals(2, sp.getInt("key_localscore0", 0));

        // OK closes the result dialog and starts a new match with player 1's marks cleared.
        app.ok();
        assertNull(app.dialog("resdlg"));
        assertEquals(0, App.count('\1'));
    }

    @Test
    public void lossAndTieChangeTheirOwnCounters() {
        App app = launchAtLevel(1);
        // In board 220/100/001 the computer holds a1 and b1. After player 1 takes b2, the computer
        // completes the top row at c1 and wins. A loss adds one to key_lost and no points to the
        // level's score.
        app.lay("220" + "100" + "001");
        app.tap(R.id.imageButton_b2);
        assertEquals("You lost", text(app.inDialog("resdlg", R.id.res_textViewTitle)));
        assertEquals("Player 2 wins!", text(app.inDialog("resdlg", R.id.res_textViewMessage)));
        assertEquals("1", text(app.view(R.id.txtPoints2)));
        assertEquals(1, App.prefs().getInt("key_lost", 0));
        assertEquals(0, App.prefs().getInt("key_localscore1", 0));

        app = launchAtLevel(1);
        // Board 121/122/210 leaves c3 as the last free cell, and player 1's mark there completes
        // no line, so the match is a tie. Preferences persist across the relaunch, so matches
        // reach 2. The tie adds 1 point to key_localscore1 and leaves key_lost and key_won2
        // unchanged.
        app.lay("121" + "122" + "210");
        app.tap(R.id.imageButton_c3);
        assertEquals("Tie", text(app.inDialog("resdlg", R.id.res_textViewTitle)));
        assertEquals("No more moves.", text(app.inDialog("resdlg", R.id.res_textViewMessage)));
        assertEquals(2, App.prefs().getInt("key_matches", 0));
        assertEquals(1, App.prefs().getInt("key_lost", 0));
        assertEquals(0, App.prefs().getInt("key_won2", 0));
        assertEquals(1, App.prefs().getInt("key_localscore1", 0));
    }

    @Test
    public void everyRowColumnAndDiagonalWins() {
        // All eight lines as cell indices: three rows, three columns and two diagonals.
        int[][] lines = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
        for (int[] line : lines) {
            App app = launchAtLevel(2);
            // Player 1 holds the first two cells of the line and taps the third, winning before
            // the computer can move.
            char[] cells = "000000000".toCharArray();
            cells[line[0]] = '1';
            cells[line[1]] = '1';
            app.lay(new String(cells));
            app.tap(CELLS[line[2]]);
            assertEquals("Player 1 wins!", text(app.inDialog("resdlg", R.id.res_textViewMessage)));
        }
        // Eight wins at level 2, at 2 points each, add up across the relaunches to 16, and
        // key_wonDiff counts 8.
        assertEquals(8 * 2, App.prefs().getInt("key_localscore2", 0));
        assertEquals(8, App.prefs().getInt("key_wonDiff", 0));
    }

    @Test
    public void resetClearsBoardWithRotationAndStartsNewMatch() {
        App app = App.launch();
        app.tap(R.id.imageButton_a1);
        // performClick does not settle, so the reset's rotation animation is still set on the
        // button, yet the board is already empty.
        app.view(R.id.imageButtonReset).performClick();
        assertNotNull(app.view(R.id.imageButtonReset).getAnimation());
        assertEquals(0, App.count('\1') + App.count('\2'));

        app.settle();
        assertEquals(0, App.count('\1'));
        // After settling, a new match may already hold a computer move, so each cell's image is
        // checked against whether its board slot is taken.
        for (int i = 0; i < 9; i++) {
            boolean taken = GameState.INSTANCE.board[i / 3][i % 3] != 0;
            assertEquals(taken, ((ImageButton) app.view(CELLS[i])).getDrawable() != null);
        }
        // At most one computer mark is on the board, so if c3 is taken then a3 is free. Tapping it
        // shows that play continues after the reset.
        int free = GameState.INSTANCE.board[2][2] == 0 ? R.id.imageButton_c3 : R.id.imageButton_a3;
        app.tap(free);
        assertEquals(1, App.count('\1'));

        // reset before the computer has answered: one turn follows, the computer's
        app = App.launch();
        // Without settling, a1 is placed but the computer has not yet answered when the reset
        // comes.
        app.view(R.id.imageButton_a1).performClick();
        app.click(R.id.imageButtonReset);
        assertEquals(0, App.count('\1'));
        assertEquals(1, App.count('\2'));
    }

    @Test
    public void pieceChooserSetsEachPlayersPiece() {
        App app = App.launch();
        // Each symbol button opens the chooser dialog tagged BtnFragment. Picking a piece closes
        // the dialog and shows the piece on the button.
        app.click(R.id.btnPlayer1Symbol);
        app.click(app.inDialog("BtnFragment", R.id.imageButton_o_sport_football));
        assertNull(app.dialog("BtnFragment"));
        assertEquals(R.drawable.o2, App.resId(((ImageButton) app.view(R.id.btnPlayer1Symbol)).getDrawable()));

        app.click(R.id.btnPlayer2Symbol);
        app.click(app.inDialog("BtnFragment", R.id.imageButton_x_tennis));
        assertEquals(R.drawable.x5, App.resId(((ImageButton) app.view(R.id.btnPlayer2Symbol)).getDrawable()));
        // Choosing player 2's piece leaves player 1's choice in GameState untouched.
        assertEquals(R.drawable.o2, App.resId(GameState.INSTANCE.getPlayer1Image()));
    }

    @Test
    public void settingsButtonOpensSettingsPage() {
        App app = App.launch();
        // The settings button moves the pager to page 1.
        app.click(R.id.imageButtonSettings);
        assertEquals(1, app.currentPage());
    }

    @Test
    public void cellsDescribeTheirContent() {
        App app = launchAtLevel(1);
        // At level 1 the tap also brings a computer answer, so the loop meets an X, an O and empty
        // cells. Each description is an optional "X: " or "O: " prefix, for marks 1 and 2,
        // followed by the cell name. For example, index 4 holding 2 gives "O: b2".
        app.tap(R.id.imageButton_a1);
        for (int i = 0; i < 9; i++) {
            char c = GameState.INSTANCE.board[i / 3][i % 3];
            String piece = c == 1 ? "X: " : c == 2 ? "O: " : "";
            assertEquals(piece + "abc".charAt(i % 3) + (i / 3 + 1),
                    app.view(CELLS[i]).getContentDescription().toString());
        }
        assertEquals("X: a1", app.view(R.id.imageButton_a1).getContentDescription().toString());
    }
}
