package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import core.Move;

/** The rules of GameState.chooseComputerMove that the games against the computer rest on. */
public class ComputerMoveTest {

    /** Sets the board from nine digits (0 free, 1 human, 2 computer) and returns the move chosen. */
    private static Move move(int level, String cells) {
        GameState gs = GameState.INSTANCE;
        for (int i = 0; i < 9; i++) {
            gs.board[i / 3][i % 3] = (char) (cells.charAt(i) - '0');
        }
        gs.setLevel(level);
        Move m = new Move();
        gs.chooseComputerMove(m);
        return m;
    }

    private static void assertMove(int row, int col, Move m) {
        assertEquals(row + "," + col, m.row + "," + m.col);
    }

    @Test
    public void mediumAndHardTakeTheWinFirstThenBlock() {
        for (int level = 1; level <= 2; level++) {
            // rows, columns and both diagonals; a win goes before a block
            assertMove(1, 2, move(level, "110" + "220" + "100"));
            assertMove(0, 0, move(level, "011" + "200" + "000"));
            assertMove(1, 2, move(level, "012" + "100" + "002"));
            assertMove(2, 1, move(level, "010" + "010" + "200"));
            assertMove(2, 2, move(level, "201" + "020" + "100"));
            assertMove(2, 2, move(level, "100" + "010" + "020"));
            assertMove(2, 0, move(level, "012" + "020" + "001"));
            assertMove(0, 2, move(level, "000" + "010" + "102"));
        }
    }

    @Test
    public void hardTakesAForkAndAnswersTheHumansFork() {
        // the computer forks at the first cell, in row order, on two of its open lines
        assertMove(0, 2, move(2, "200" + "010" + "002"));
        // the human could fork at a1: with no threat of its own to make, the computer takes it
        assertMove(0, 0, move(2, "010" + "120" + "000"));
        // the human could fork at c1: the computer makes a threat in its open row instead
        assertMove(1, 0, move(2, "100" + "020" + "001"));
    }

    @Test
    public void fullBoardGivesTheFirstCell() {
        for (int level = -1; level <= 3; level++) {
            assertMove(0, 0, move(level, "121" + "212" + "212"));
        }
    }

    @Test
    public void easyAndNegativeLevelsStillPickAFreeCell() {
        for (int level = -1; level <= 0; level++) {
            for (int i = 0; i < 50; i++) {
                Move m = move(level, "120" + "201" + "012");
                assertEquals(0, GameState.INSTANCE.board[m.row][m.col]);
            }
        }
    }
}
