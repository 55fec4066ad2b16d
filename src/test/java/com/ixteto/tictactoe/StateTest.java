/*
 * Checks what GameState.saveState stores and what comes back when the app relaunches, and how
 * out-of-range saved image indices are handled. The first test saves, destroys the activity, then
 * overwrites the singleton's fields with other values before relaunching. The asserted values can
 * therefore only come from storage.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameState.loadState and saveState: what a restart of the app brings back. */
@RunWith(RobolectricTestRunner.class)
public class StateTest {

    @Test
    public void savedValuesSurviveARestart() {
        App app = App.launch();
        GameState gs = GameState.INSTANCE;
        gs.setPlayer2Name("Eve");
        gs.setLevel(2);
        gs.setMatches(7);
        gs.localScores[3] = 9;
        // Image choices are stored as indices: player 1's index 5 comes back as o3 and background
        // index 4 as sand.
        gs.setPlayer1Image(app.activity, 5);
        gs.setBackgroundImage(app.activity, 4);
        gs.setSoundEnabled(false);
        gs.saveState(app.activity);
        app.controller.pause().stop().destroy();

        gs.setPlayer2Name("junk");
        gs.setLevel(0);
        gs.setMatches(0);
        gs.localScores[3] = 0;
        gs.setSoundEnabled(true);
        app = App.launch();
        assertEquals("Eve", gs.getPlayer2Name());
        assertEquals(2, gs.getLevel());
        assertEquals(7, gs.getMatches());
        assertEquals(9, gs.localScores[3]);
        assertEquals(R.drawable.o3, App.resId(gs.getPlayer1Image()));
        assertEquals(R.drawable.sand, App.resId(gs.getBackgroundImage()));
        assertFalse(gs.isSoundEnabled());
    }

    @Test
    public void outOfRangeSavedIndicesFallBack() {
        // Indices past either end, here 26, -1, 12 and 9, fall back to the defaults x, o, board
        // and leather.
        App.saved().putInt("key_imgp1_idx_00", 26).putInt("key_imgp2_idx_00", -1)
                .putInt("key_imgboard_idx_00", 12).putInt("key_imgboard_bg_00", 9).commit();
        App.launch();
        GameState gs = GameState.INSTANCE;
        assertEquals(R.drawable.x, App.resId(gs.getPlayer1Image()));
        assertEquals(R.drawable.o, App.resId(gs.getPlayer2Image()));
        assertEquals(R.drawable.board, App.resId(gs.getBoardImage()));
        assertEquals(R.drawable.leather, App.resId(gs.getBackgroundImage()));
    }
}
