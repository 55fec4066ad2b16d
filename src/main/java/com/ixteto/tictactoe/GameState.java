/*
 * Holds the single shared game model: the 3x3 board, player names, statistics, difficulty level,
 * sound flag, and the chosen piece, board and background drawables, all reached through INSTANCE.
 * chooseComputerMove reads the board and writes the chosen cell into a Move the caller supplies.
 * It tries, in turn, completing a line of two '\2' pieces, blocking a line of two '\1' pieces,
 * fork and corner rules from level 2 up, and finally a random free cell. Names and drawables stay
 * null until loadState or a setter fills them, so loadState must run before the getters are read.
 * saveState writes most fields back to shared preferences, but the theme is stored separately by
 * setThemeIndex and match points are never stored.
 */
package com.ixteto.tictactoe;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import prefs.PreferencesUtil;

import core.Move;

import core.SoundPlayer;

public final class GameState {

    /**
     * The only instance, since the constructor is private, so the board and statistics are shared
     * by every caller.
     */
    public static final GameState INSTANCE = new GameState();

    /**
     * An out-of-range index is clamped to 0 before the drawable lookup, so a stale stored index
     * cannot run past pieceResIds; for example 30, with 26 entries, falls back to 0.
     */
    public void setPlayer1Image(Context context, int player1ImageIndex) {
        this.player1ImageIndex = (player1ImageIndex < 0 || player1ImageIndex >= pieceResIds.length) ? 0 : player1ImageIndex;
        this.player1Image = ContextCompat.getDrawable(context, pieceResIds[this.player1ImageIndex]);
    }

    /**
     * Same clamping as for player 1, but the fallback is 1, so an invalid stored index still gives
     * player 2 a different piece from player 1's default 0.
     */
    public void setPlayer2Image(Context context, int player2ImageIndex) {
        this.player2ImageIndex = (player2ImageIndex < 0 || player2ImageIndex >= pieceResIds.length) ? 1 : player2ImageIndex;
        this.player2Image = ContextCompat.getDrawable(context, pieceResIds[this.player2ImageIndex]);
    }

    /**
     * Keeps SoundPlayer in step with the flag, so playback follows the setting without a separate
     * call.
     */
    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
        SoundPlayer.INSTANCE.setEnabled(soundEnabled);
    }

    /**
     * Unlike the other settings, the theme is written to preferences at once under seltheme_00,
     * because saveState does not write it. A null context changes only the value in memory.
     */
    public void setThemeIndex(Context context, int themeIndex) {
        this.themeIndex = themeIndex;
        if (context != null) {
            SharedPreferences sp = PreferencesUtil.getPreferences(context);
            sp.edit().putInt("seltheme_00", themeIndex).apply();
        }
    }

    /**
     * Cells hold '\0' when free, '\1' for the pieces findBlockingMove counts and '\2' for the
     * pieces findWinningMove counts; the first index is the row and the second the column.
     */
    public final char[][] board;

    private static final boolean DEFAULT_SOUND = true;
    /**
     * Four score slots, saved under key_localscore0 to key_localscore3 and each submitted with its
     * index in MainActivity.onStop.
     */
    public final int[] localScores = new int[4];
    private boolean soundEnabled = DEFAULT_SOUND;
    private int player1ImageIndex = 0;
    private int player2ImageIndex = 1;
    private int boardIndex = 0;
    private int backgroundIndex = 0;
    private int themeIndex = 0;

    private Drawable player1Image;
    private Drawable player2Image;
    private Drawable boardImage;
    private Drawable backgroundImage;

    /**
     * Board drawables chosen by boardIndex; setBoardImage clamps indexes outside these 12 entries
     * to 0.
     */
    private final int[] boardResIds = new int[] {
            R.drawable.board,
            R.drawable.board2,
            R.drawable.board3,
            R.drawable.board4,
            R.drawable.board5,
            R.drawable.board6,
            R.drawable.board7,
            R.drawable.board8,
            R.drawable.board9,
            R.drawable.halloween_board,
            R.drawable.dia_muertos_board,
            R.drawable.natale_board};
    /**
     * Piece drawables chosen by player1ImageIndex and player2ImageIndex; there are 26 entries, so
     * valid indexes run from 0 to 25.
     */
    private final int[] pieceResIds = new int[] {
            R.drawable.x,
            R.drawable.o,
            R.drawable.x2,
            R.drawable.o2,
            R.drawable.x3,
            R.drawable.o3,
            R.drawable.x4,
            R.drawable.o4,
            R.drawable.x5,
            R.drawable.o5,
            R.drawable.x6,
            R.drawable.o6,
            R.drawable.x7,
            R.drawable.o7,
            R.drawable.x8,
            R.drawable.o8,
            R.drawable.x9,
            R.drawable.o9,
            R.drawable.x10,
            R.drawable.o10,
            R.drawable.halloween_x,
            R.drawable.halloween_o,
            R.drawable.dia_muertos_x,
            R.drawable.dia_muertos_o,
            R.drawable.natale_x,
            R.drawable.natale_o};
    /**
     * Background drawables chosen by backgroundIndex; indexes outside these 9 entries fall back to
     * 0.
     */
    private final int[] backgroundResIds = new int[] {
            R.drawable.leather,
            R.drawable.bg5,
            R.drawable.bg7,
            R.drawable.black,
            R.drawable.sand,
            R.drawable.felt,
            R.drawable.halloween_bg,
            R.drawable.dia_muertos_bg,
            R.drawable.natale_bg};
    private String player1Name;
    private String player2Name;
    private int matches;
    private int won;
    private int difficultVictories;
    private int lost;
    private int player1Points;
    private int player2Points;
    private int level;
    private boolean expertMode;

    /**
     * Every cell starts free ('\0'). Nothing else is loaded here, so names and drawables wait for
     * loadState.
     */
    private GameState() {
        board = new char[3][3];
        for (int i1 = 0; i1 < 3; i1++) {
            // we clean up the board.
            for (int i2 = 0; i2 < 3; i2++) {
                board[i1][i2] = '\0';
            }
        }
    }

    /**
     * Detect whether moving in [i][j] creates a fork for the given piece,
     * i.e. at least two lines through the cell hold one piece and two free cells.
     */
    private boolean isForkMove(char piece, int i, int j) {
        // Checks the column, the row and whichever diagonals pass through [i][j]. A line counts
        // when it holds exactly one piece and two free cells, and the empty target itself is one
        // of those free cells. Example: with the piece at [0][1] and [1][0] on an otherwise empty
        // board, cell [0][0] scores column 0 and row 0, while the main diagonal has three free
        // cells and does not count, so the result is true.
        int forkLines = 0;
        int countFree = 0, countPiece = 0;
        // column check to be a fork
        for (int k = 0; k < 3; k++) {
            char z = board[k][j];
            if (z == '\0') {
                countFree++;
            } else if (z == piece) {
                countPiece++;
            }
        }
        // A line that holds an opposing piece never counts, because that cell is neither free nor
        // the given piece, so the totals cannot reach two free and one piece.
        if (countFree == 2 && countPiece == 1) {
            forkLines = 1;
        }
        // row check to be a fork
        countFree = 0;
        countPiece = 0;
        for (int k = 0; k < 3; k++) {
            char z = board[i][k];
            if (z == '\0') {
                countFree++;
            } else if (z == piece) {
                countPiece++;
            }
        }
        if (countFree == 2 && countPiece == 1) {
            forkLines++;
        }
        // diagonal fork
        if (((i == 0) && (j == 0)) || ((i == 1) && (j == 1)) || ((i == 2) && (j == 2))) {
            // Only the three cells on the main diagonal test this line. The centre [1][1] lies on
            // both diagonals, so it can score up to four lines.
            countFree = 0;
            countPiece = 0;
            for (int k = 0; k < 3; k++) {
                char z = board[k][k];
                if (z == '\0') {
                    countFree++;
                } else if (z == piece) {
                    countPiece++;
                }
            }
            if (countFree == 2 && countPiece == 1) {
                forkLines++;
            }
        }
        // diagonal2 fork
        if (((i == 2) && (j == 0)) || ((i == 1) && (j == 1)) || ((i == 0) && (j == 2))) {
            countFree = 0;
            countPiece = 0;
            for (int k = 0; k < 3; k++) {
                char z = board[k][3 - k - 1];
                if (z == '\0') {
                    countFree++;
                } else if (z == piece) {
                    countPiece++;
                }
            }
            if (countFree == 2 && countPiece == 1) {
                forkLines++;
            }
        }
        // More than one qualifying line means this single move creates two threats at once.
        return forkLines > 1;
    }

    /**
     * Scans each row, then each column, then the main diagonal, then the anti-diagonal for two
     * '\1' pieces and one free cell, and writes that free cell into wh. The first line found wins,
     * so rows take precedence over columns. When no such line exists it returns false and leaves
     * wh untouched.
     */
    private boolean findBlockingMove(Move wh) {
        for (int i = 0; i < 3; i++) {
            int whFree = -1, countPlayer = 0;
            for (int j = 0; j < 3; j++) {
                if (board[i][j] != '\0') {
                    if (board[i][j] == '\1') {
                        countPlayer++;
                    }
                } else {
                    whFree = j;
                }
            }
            // whFree keeps the last free index. Because countPlayer must be 2, exactly one cell is
            // free when the test passes. Example: row 1 = '\1', '\0', '\1' gives whFree 1 and
            // countPlayer 2, so the move is [1][1].
            if (whFree > -1 && countPlayer == 2) {
                wh.row = i;
                wh.col = whFree;
                return true;
            }
        }
        for (int i = 0; i < 3; i++) {
            int whFree = -1, countPlayer = 0;
            for (int j = 0; j < 3; j++) {
                // Same scan with the indexes swapped, so i is the column and j the row.
                if (board[j][i] != '\0') {
                    if (board[j][i] == '\1') {
                        countPlayer++;
                    }
                } else {
                    whFree = j;
                }
            }
            if (whFree > -1 && countPlayer == 2) {
                wh.row = whFree;
                wh.col = i;
                return true;
            }
        }
        int whFree = -1, countPlayer = 0;
        for (int i = 0; i < 3; i++) {
            if (board[i][i] != '\0') {
                if (board[i][i] == '\1') {
                    countPlayer++;
                }
            } else {
                whFree = i;
            }
        }
        if (whFree > -1 && countPlayer == 2) {
            wh.row = whFree;
            wh.col = whFree;
            return true;
        }
        whFree = -1;
        countPlayer = 0;
        for (int i = 0; i < 3; i++) {
            // board[i][3 - i - 1] walks the anti-diagonal through [0][2], [1][1] and [2][0].
            if (board[i][3 - i - 1] != '\0') {
                if (board[i][3 - i - 1] == '\1') {
                    countPlayer++;
                }
            } else {
                whFree = i;
            }
        }
        if (whFree > -1 && countPlayer == 2) {
            wh.row = whFree;
            // The column is derived from the free row; for example free row 2 gives column 0.
            wh.col = 3 - whFree - 1;
            return true;
        }
        return false;
    }

    /**
     * Find a free cell where the given piece creates a fork, if one exists.
     */
    private boolean findForkCell(char piece, Move wh) {
        // Scans rows top to bottom and columns left to right, so the first qualifying free cell in
        // that order is returned. wh is written only on success.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (board[i][j] != '\0') {
                    continue;
                }
                if (isForkMove(piece, i, j)) {
                    wh.row = i;
                    wh.col = j;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * find a move on a line holding one own piece and two free cells
     */
    private boolean findThreatMove(char piece, Move wh) {
        // Rows are tried from a random start. Because i is advanced before use, the three passes
        // still visit every row once: a random 2 visits rows 0, 1, 2 and a random 0 visits 1, 2,
        // 0. Columns follow in fixed order after all rows, and diagonals are not checked.
        int i = (int) (Math.random() * 3);
        for (int k = 0; k < 3; k++) {
            i = (i + 1) % 3;
            int countFree = 0, countPlayer = 0;
            for (int j = 0; j < 3; j++) {
                char z = board[i][j];
                if (z == '\0') {
                    countFree++;
                } else if (z == piece) {
                    countPlayer++;
                }
            }
            if (countFree == 2 && countPlayer == 1) {
                wh.row = i;
                // With one own piece and two free cells, column 0 is taken when free and otherwise
                // column 1, which must then be free. Either way the row ends up with two own
                // pieces and one free cell.
                wh.col = board[i][0] != '\0' ? 1 : 0;
                return true;
            }
        }
        // column threats
        for (int j = 0; j < 3; j++) {
            int countFree = 0, countPlayer = 0;
            for (int k = 0; k < 3; k++) {         // analyze column j
                if (board[k][j] == '\0') {
                    countFree++;
                } else if (board[k][j] == piece) {
                    countPlayer++;
                }
            }
            if (countFree == 2 && countPlayer == 1) {
                // Same rule for a column: row 0 when free, otherwise row 1.
                wh.row = board[0][j] != '\0' ? 1 : 0;   // row
                wh.col = j;
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of findBlockingMove for '\2' pieces. It scans rows, then columns, then both
     * diagonals, and returns the free cell of the first line holding two '\2' pieces and one free
     * cell.
     */
    private boolean findWinningMove(Move wh) {
        for (int i = 0; i < 3; i++) {
            int whFree = -1, countPlayer = 0;
            for (int j = 0; j < 3; j++) {
                if (board[i][j] != '\0') {
                    if (board[i][j] == '\2') {
                        countPlayer++;
                    }
                } else {
                    whFree = j;
                }
            }
            if (whFree > -1 && countPlayer == 2) {
                wh.row = i;
                wh.col = whFree;
                return true;
            }
        }
        for (int i = 0; i < 3; i++) {            //column
            int whFree = -1, countPlayer = 0;
            for (int j = 0; j < 3; j++) {
                if (board[j][i] != '\0') {
                    if (board[j][i] == '\2') {
                        countPlayer++;
                    }
                } else {
                    whFree = j;
                }
            }
            if (whFree > -1 && countPlayer == 2) {
                wh.row = whFree;
                wh.col = i;
                return true;
            }
        }
        // diagonal
        int whFree = -1, countPlayer = 0;
        for (int i = 0; i < 3; i++) {
            if (board[i][i] != '\0') {
                if (board[i][i] == '\2') {
                    countPlayer++;
                }
            } else {
                whFree = i;
            }
        }
        if (whFree > -1 && countPlayer == 2) {
            wh.row = whFree;
            wh.col = whFree;
            return true;
        }
        whFree = -1;
        countPlayer = 0;
        for (int i = 0; i < 3; i++) {
            if (board[i][3 - i - 1] != '\0') {
                if (board[i][3 - i - 1] == '\2') {
                    countPlayer++;
                }
            } else {
                whFree = i;
            }
        }
        if (whFree > -1 && countPlayer == 2) {
            wh.row = whFree;
            wh.col = 3 - whFree - 1;
            return true;
        }
        return false;
    }

    /**
     * Only writes the chosen cell into wh; the board itself is not changed here. Each step returns
     * as soon as it sets wh, so the order of the blocks is the priority order.
     */
    public void chooseComputerMove(Move wh) {
        // level 0 (easy)
        if (level == 0) {
            // At level 0 the random gates make mistakes likely: a completing move is sought about
            // 95% of the time and a block only 50% of the time. Negative levels skip both checks
            // and go straight to the random move.
            if ((Math.random() > .05) && findWinningMove(wh)) {
                return;
            }
            if ((Math.random() > .5) && findBlockingMove(wh)) {
                return;
            }
        } else if (level > 0) {
            if (findWinningMove(wh)) {
                return;
            }
            if (findBlockingMove(wh)) {
                return;
            }
        }
        // levels above normal prefer forks, the middle and the corners
        if (level >= 2) {
            // Forks are only considered after winning and blocking have failed, so a fork never
            // outranks an immediate completion or block.
            int forkRow, forkCol;
            if (findForkCell('\2', wh)) {               // computer can fork
                return;
            }
            // When the '\1' side could fork, a '\2' threat from findThreatMove is preferred. Only
            // when it finds none is the saved fork cell put back into wh and played.
            if (findForkCell('\1', wh)) {               // opponent can fork
                forkRow = wh.row;
                forkCol = wh.col;
                if (!findThreatMove('\2', wh)) {            // there is
                    // no threat to make
                    wh.row = forkRow;
                    wh.col = forkCol;    // so we block in
                    // forkRow, forkCol
                }
                return;
            }
            // prioritize the center if still free
            if (board[1][1] == '\0' && Math.random() > 0.33) {
                // The free centre is taken about 67% of the time (a random value above 0.33), so
                // openings vary between games.
                wh.row = 1;
                wh.col = 1;
                return;
            }
            // If a '\1' piece holds a corner and the opposite corner is free, that opposite corner
            // is taken with 75% probability; the four corners are checked in a fixed order.
            if (board[0][0] == '\1' && board[2][2] == '\0' && Math.random() > 0.25) {
                wh.row = 2;
                wh.col = 2;
                return;
            }
            if (board[2][2] == '\1' && board[0][0] == '\0' && Math.random() > 0.25) {
                wh.row = 0;
                wh.col = 0;
                return;
            }
            if (board[0][2] == '\1' && board[2][0] == '\0' && Math.random() > 0.25) {
                wh.row = 2;
                wh.col = 0;
                return;
            }
            if (board[2][0] == '\1' && board[0][2] == '\0' && Math.random() > 0.25) {
                wh.row = 0;
                wh.col = 2;
                return;
            }
            // Free corners are then tried one at a time, each with a 50% chance, so all four may
            // be skipped, leaving the random move below.
            if (board[2][2] == '\0' && Math.random() > 0.5) {
                wh.row = 2;
                wh.col = 2;
                return;
            }
            if (board[0][0] == '\0' && Math.random() > 0.5) {
                wh.row = 0;
                wh.col = 0;
                return;
            }
            if (board[2][0] == '\0' && Math.random() > 0.5) {
                wh.row = 2;
                wh.col = 0;
                return;
            }
            if (board[0][2] == '\0' && Math.random() > 0.5) {
                wh.row = 0;
                wh.col = 2;
                return;
            }
        }
        // make a move randomly
        // we check first if there is a free cell yet
        boolean hasFreeAvail = false;
        // The full-board check must come first, because the random loop below would never end
        // without a free cell.
        for (int l = 0; l < 9; l++) {
            int i = l / 3;
            int j = l % 3;
            if (board[i][j] == '\0') {
                hasFreeAvail = true;
                break;
            }
        }
        if (!hasFreeAvail) {
            // A full board yields [0][0], an occupied cell, so the result means a real move only
            // while some cell is free.
            wh.col = 0;
            wh.row = 0;
            return;
        }
        int i;
        int j;
        do {
            // k in 0..8 maps to row k / 3 and column k % 3; for example 7 gives [2][1]. Draws
            // repeat until a free cell comes up, so each free cell is equally likely.
            int k = (int) (9 * Math.random());
            i = k / 3;
            j = k % 3;
        } while (board[i][j] != '\0');
        wh.row = i;
        wh.col = j;
    }

    /**
     * Reads every stored field, using the localized default names and zero counts when a key is
     * absent. expertMode is not stored but derived from level, and is true only at level 3.
     */
    void loadState(Context context) {
        SharedPreferences sp = PreferencesUtil.getPreferences(context);
        player1Name = sp.getString("key_player1", context.getString(R.string.player_d, 1));
        player2Name = sp.getString("key_player2", context.getString(R.string.player_d, 2));
        matches = sp.getInt("key_matches", 0);
        won = sp.getInt("key_won2", 0);
        difficultVictories = sp.getInt("key_wonDiff", 0);
        lost = sp.getInt("key_lost", 0);
        level = sp.getInt("key_level", 0);
        localScores[0] = sp.getInt("key_localscore0", 0);
        localScores[1] = sp.getInt("key_localscore1", 0);
        localScores[2] = sp.getInt("key_localscore2", 0);
        localScores[3] = sp.getInt("key_localscore3", 0);
        // Match points are not stored, so every load starts them at 0.
        player1Points = 0;
        player2Points = 0;
        expertMode = level == 3;
        themeIndex = sp.getInt("seltheme_00", 0);
        // Sound is pushed to SoundPlayer directly rather than through setSoundEnabled, with the
        // same effect.
        soundEnabled = sp.getBoolean("key_snd", DEFAULT_SOUND);
        SoundPlayer.INSTANCE.setEnabled(soundEnabled);
        // If one drawable fails to load, the exception is only printed and the remaining image
        // setters are skipped, so those drawables keep their earlier values.
        try {
            setPlayer1Image(context, sp.getInt("key_imgp1_idx_00", 0));
            setPlayer2Image(context, sp.getInt("key_imgp2_idx_00", 1));
            setBoardImage(context, sp.getInt("key_imgboard_idx_00", 0));
            setBackgroundImage(context, sp.getInt("key_imgboard_bg_00", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save the state.
     */
    public void saveState(Context context) {
        // Writes with apply(), so the write finishes in the background. Theme, match points and
        // expert mode are not written here.
        SharedPreferences sp = PreferencesUtil.getPreferences(context);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString("key_player1", player1Name);
        ed.putString("key_player2", player2Name);
        ed.putInt("key_matches", matches);
        ed.putInt("key_won2", won);
        ed.putInt("key_wonDiff", difficultVictories);
        ed.putInt("key_lost", lost);
        ed.putInt("key_level", level);
        ed.putInt("key_localscore0", localScores[0]);
        ed.putInt("key_localscore1", localScores[1]);
        ed.putInt("key_localscore2", localScores[2]);
        ed.putInt("key_localscore3", localScores[3]);
        // The indexes stored here are the values after clamping by the setters, not the raw values
        // passed in.
        ed.putInt("key_imgp1_idx_00", player1ImageIndex);
        ed.putInt("key_imgp2_idx_00", player2ImageIndex);
        ed.putInt("key_imgboard_idx_00", boardIndex);
        ed.putInt("key_imgboard_bg_00", backgroundIndex);
        ed.putBoolean("key_snd", soundEnabled);
        ed.apply();
    }

    /**
     * Falls back to background 0 for an out-of-range index, as the piece setters do with their own
     * defaults.
     */
    public void setBackgroundImage(Context context, int backgroundImageIndex) {
        this.backgroundIndex = (backgroundImageIndex < 0 || backgroundImageIndex >= backgroundResIds.length) ? 0 : backgroundImageIndex;
        this.backgroundImage = ContextCompat.getDrawable(context, backgroundResIds[this.backgroundIndex]);
    }

    /**
     * Out-of-range board indexes fall back to board 0.
     */
    public void setBoardImage(Context context, int boardImageIndex) {
        this.boardIndex = (boardImageIndex < 0 || boardImageIndex >= boardResIds.length) ? 0 : boardImageIndex;
        this.boardImage = ContextCompat.getDrawable(context, boardResIds[this.boardIndex]);
    }

    /**
     * No range check is made. chooseComputerMove uses 0, above 0, and 2 or more as its thresholds.
     * expertMode is not updated here, only by setExpertMode or by loadState, which sets it at
     * level 3.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setPlayer1Name(String player1Name) {
        this.player1Name = player1Name;
    }

    public void setPlayer2Name(String player2Name) {
        this.player2Name = player2Name;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    /**
     * Match points live only in memory: saveState does not write them and loadState resets them to
     * 0.
     */
    public void setPlayer1Points(int player1Points) {
        this.player1Points = player1Points;
    }

    public void setPlayer2Points(int player2Points) {
        this.player2Points = player2Points;
    }

    public void setWon(int won) {
        this.won = won;
    }

    public int getDifficultVictories() {
        return difficultVictories;
    }

    public Drawable getBackgroundImage() {
        return backgroundImage;
    }

    public Drawable getBoardImage() {
        return boardImage;
    }

    public Drawable getPlayer1Image() {
        return player1Image;
    }

    public Drawable getPlayer2Image() {
        return player2Image;
    }

    public int getLevel() {
        return level;
    }

    public int getLost() {
        return lost;
    }

    public String getPlayer1Name() {
        return player1Name;
    }

    public String getPlayer2Name() {
        return player2Name;
    }

    public int getMatches() {
        return matches;
    }

    public int getPlayer1Points() {
        return player1Points;
    }

    public int getPlayer2Points() {
        return player2Points;
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    public int getWon() {
        return won;
    }

    /**
     * Only changes memory; the count reaches preferences at the next saveState, under key_wonDiff.
     */
    public void incrementDifficultVictories() {
        difficultVictories++;
    }

    public boolean isExpertMode() {
        return expertMode;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Kept only in memory; the next loadState recomputes it from level.
     */
    public void setExpertMode(boolean expertMode) {
        this.expertMode = expertMode;
    }
}
