/*
 * Keeps one shared state for a 3x3 tic-tac-toe game: the board, player names, statistics,
 * per-level local scores, the sound flag, and three drawables with their resource ids, all kept in
 * one private SharedPreferences file. load reads that file and resolves the drawables; sync writes
 * the same values back, so names and images are only meaningful after load has run. thinkNextMove
 * chooses player 2's cell. Depending on level it tries, in order, a winning move, a block, forks,
 * centre and corner rules, and finally a random empty cell. The move helpers read the public board
 * array directly.
 */
package com.ixteto.tictactoe;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.ixteto.tictactoe.services.GameServices;

import core.Move;

public class Tictactoe {
  
  /**
   * Cell values stored in board. The helpers compare cells only against these three values, so a
   * cell holding any other char counts as neither empty nor a player.
   */
  public static final char BOARDCELL_EMPTY = 0;
  public static final char BOARDCELL_P1 = 1;
  public static final char BOARDCELL_P2 = 2;
  public static final int NUMROWS=3, NUMCOLS=3;
  /**
   * Preferences file shared by load and sync. Both open it with MODE_PRIVATE and use the same key
   * names.
   */
  public static final String PREF_FILE="preffl";
  private static final String DEF_KEY_IMG1_NAME="key_imgp1", DEF_KEY_IMG2_NAME="key_imgp2", DEF_KEY_IMGBOARD_NAME="key_imgboard", DEF_KEY_SOUND_ENABLED="key_snd";
  public static final int NUM_LEVELS = 4;
  
  /**
   * Creates the instance lazily on the first call; every later call returns that same object, so
   * board, scores and images are shared by all callers.
   */
  public static Tictactoe getInstance() {
    if(instance==null)instance = new Tictactoe();
    return instance;
  }

  
  public char[][] board;
  /**
   * points_p1 and points_p2 are never written by sync and are reset to 0 by load, so they last
   * only for the current process.
   */
  private int level, numMatches, won, won_difficult, lost, points_p1, points_p2, imgId_p1, imgId_p2, imgId_board;
  private boolean humanOpponent, soundEnabled;
  private String name1, name2;
  private Drawable img_p1,img_p2,img_board;
  /**
   * One score per level index 0 to 3, persisted under key_localscore0 to key_localscore3. Its
   * length is fixed by NUM_LEVELS, and load and sync address the four slots by hand.
   */
  public final int[] local_score = new int[NUM_LEVELS];
  public GameServices gameservices=null;
  
  private static Tictactoe instance=null;
  /**
   * Fills every cell with BOARDCELL_EMPTY. That value is 0, the same as Java's default char, so a
   * new array already holds it.
   */
  private Tictactoe() {
    board = new char[3][3];
    for(int a=0;a<3;a++)
      for(int b=0;b<3;b++)
        board[a][b]=BOARDCELL_EMPTY;
  }

  /**
   * Keys that are absent take the defaults "Player 1", "Player 2", 0 for counters and scores,
   * level 1, and sound off. humanOpponent is not stored; it is derived here and is true only when
   * the stored level is 3.
   */
  public void load(Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    name1=settings.getString("key_player1", "Player 1");
    name2=settings.getString("key_player2", "Player 2");
    numMatches=settings.getInt("key_matches", 0);
    won=settings.getInt("key_won2", 0);
    won_difficult=settings.getInt("key_wonDiff", 0);
    lost  =  settings.getInt("key_lost", 0);
    level=settings.getInt("key_level", 1);
    this.local_score[0]=  settings.getInt("key_localscore0", 0);
    this.local_score[1]=  settings.getInt("key_localscore1", 0);
    this.local_score[2]=  settings.getInt("key_localscore2", 0);
    this.local_score[3]=  settings.getInt("key_localscore3", 0);
    points_p1=0;
    points_p2=0;
    humanOpponent = (level==3);
    soundEnabled = settings.getBoolean(DEF_KEY_SOUND_ENABLED, false);

    // A stored drawable id may no longer resolve, and getDrawable then throws. In that case all
    // three images and their ids fall back to the built-in defaults, which the next sync stores.
    try {
      
      int imgId=settings.getInt(DEF_KEY_IMG1_NAME, R.drawable.x);
      setImgId_p1(ctx,imgId);
      
      imgId=settings.getInt(DEF_KEY_IMG2_NAME, R.drawable.o);
      setImgId_p2(ctx,imgId);
      
      imgId=settings.getInt(DEF_KEY_IMGBOARD_NAME, R.drawable.board);
      setImgId_board(ctx,imgId);
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(ctx, "Error loading graphics", Toast.LENGTH_SHORT).show();
      setImgId_p1(ctx, R.drawable.x);
      setImgId_p2(ctx, R.drawable.o);
      setImgId_board(ctx, R.drawable.board);
    }
  }

  /**
   * Writes every key that load reads, except that points and humanOpponent are not stored. commit
   * writes synchronously, so this blocks until the file is saved.
   */
  void sync(Context ctx) {
    SharedPreferences settings = ctx.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("key_player1", name1);
    editor.putString("key_player2", name2);
    editor.putInt("key_matches", numMatches);
    editor.putInt("key_won2", this.won);
    editor.putInt("key_wonDiff", this.won_difficult);
    editor.putInt("key_lost", this.lost);
    editor.putInt("key_level", this.level);
    editor.putInt("key_localscore0", this.local_score[0]);
    editor.putInt("key_localscore1", this.local_score[1]);
    editor.putInt("key_localscore2", this.local_score[2]);
    editor.putInt("key_localscore3", this.local_score[3]);
    editor.putInt(DEF_KEY_IMG1_NAME, this.imgId_p1);
    editor.putInt(DEF_KEY_IMG2_NAME, this.imgId_p2);
    editor.putInt(DEF_KEY_IMGBOARD_NAME, this.imgId_board);
    editor.putBoolean(DEF_KEY_SOUND_ENABLED, this.soundEnabled);
    editor.commit();
  }

  public void incrementDifficultVictories() {
    won_difficult++;
  }
  public int getDifficultVictories() {
    return won_difficult;
  }
  
  /**
   * Scans rows, then columns, then the main diagonal, then the anti-diagonal. It returns the first
   * line holding two P2 marks and one empty cell. Example: row 1 = [P2, empty, P2] gives p2=2 and
   * empty_index=1, so res=(1,1). On false, res is left untouched.
   */
  private boolean move_win(Move res) {
    for(int a=0;a<3;a++) {
      int p2=0;
      int empty_index=-1;
      for(int b=0;b<3;b++) {
        switch(board[a][b]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=b; break;
        case Tictactoe.BOARDCELL_P2:
          p2++; break;
        }
      }
      if(empty_index>-1 && p2==2) {
        res.row=a;
        res.col=empty_index;
        return true;
      }
    }

    for(int b=0;b<3;b++) {
      int p2=0;
      int empty_index=-1;
      for(int a=0;a<3;a++) {
        switch(board[a][b]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=a; break;
        case Tictactoe.BOARDCELL_P2:
          p2++; break;
        }
      }
      if(empty_index>-1 && p2==2) {
        res.row=empty_index;
        res.col=b;
        return true;
      }
    }

    {
      int p2=0;
      int empty_index=-1;
      for(int a=0;a<3;a++) {
        switch(board[a][a]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=a; break;
        case Tictactoe.BOARDCELL_P2:
          p2++; break;
        }
      }
      if(empty_index>-1 && p2==2) {
        res.row=empty_index;
        res.col=empty_index;
        return true;
      }
    }

    {
      int p2=0;
      int empty_index=-1;
      for(int a=0;a<3;a++) {
        // The anti-diagonal cells are (a, 2-a): (0,2), (1,1) and (2,0).
        switch(board[a][3-a-1]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=a; break;
        case Tictactoe.BOARDCELL_P2:
          p2++; break;
        }
      }
      if(empty_index>-1 && p2==2) {
        res.row=empty_index;
        res.col=3-empty_index-1;
        return true;
      }
    }

    return false;
  }

  
  /**
   * Mirrors move_win but counts P1 marks, so it returns the cell that stops player 1 completing a
   * line, with the same scan order.
   */
  private boolean move_block(Move res) {
    for(int a=0;a<3;a++) {
      int p1=0;
      int empty_index=-1;
      for(int b=0;b<3;b++) {
        switch(board[a][b]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=b; break;
        case Tictactoe.BOARDCELL_P1:
          p1++; break;
      	}
      }
      if(empty_index>-1 && p1==2) {
        res.row=a;
        res.col=empty_index;
        return true;
      }
    }

    for(int b=0;b<3;b++) {
      int p1=0;
      int empty_index=-1;
      for(int a=0;a<3;a++) {
        switch(board[a][b]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=a; break;
        case Tictactoe.BOARDCELL_P1:
          p1++; break;
        }
      }
      if(empty_index>-1 && p1==2) {
        res.row=empty_index;
        res.col=b;
        return true;
      }
    }

    {
      int p1=0;
      int empty_index=-1;
      for(int a=0;a<3;a++) {
        switch(board[a][a]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=a; break;
        case Tictactoe.BOARDCELL_P1:
          p1++; break;
        }
      }
      if(empty_index>-1 && p1==2) {
        res.row=empty_index;
        res.col=empty_index;
        return true;
      }
    }

    {
      int p1=0;
      int empty_index=-1;
      for(int a=0;a<3;a++) {
        switch(board[a][3-a-1]) {
        case Tictactoe.BOARDCELL_EMPTY:
          empty_index=a; break;
        case Tictactoe.BOARDCELL_P1:
          p1++; break;
        }
      }
      if(empty_index>-1 && p1==2) {
        res.row=empty_index;
        res.col=3-empty_index-1;
        return true;
      }
    }

    return false;
  }

  /**
   * Counts the lines through the empty cell (row, col) that hold exactly one mark of player and
   * two empty cells; the candidate cell is one of those two. Diagonals are checked only when the
   * cell lies on them. Example: player at (0,0) and (1,2), candidate (0,2): both column 2 and row
   * 0 qualify, so cnt=2 and the result is true.
   */
  private boolean checkPossibleForkForPlayer(char player, int row, int col) {
    int cnt_empty=0;
    int cnt_player;
    int cnt=0;
    
    int a;
    // column
    cnt_empty=0;cnt_player=0;
    for(a=0;a<3;a++) {
      if(board[a][col]==Tictactoe.BOARDCELL_EMPTY) {
        cnt_empty++;
      } else
      if(board[a][col]==player) {
        cnt_player++;
      }
    }
    if(cnt_empty==2 && cnt_player==1) cnt++;
    
    // row
    cnt_empty=0;cnt_player=0;
    for(a=0;a<3;a++) {
      if(board[row][a]==Tictactoe.BOARDCELL_EMPTY) {
        cnt_empty++;
      } else
      if(board[row][a]==player) {
        cnt_player++;
      }
    }
    if(cnt_empty==2 && cnt_player==1) cnt++;
    
    // di1
    cnt_empty=0;cnt_player=0;
    if(row==0 && col==0 || row==1 && col==1 || row==2 && col==2) {
      for(a=0;a<3;a++) {
        if(board[a][a]==Tictactoe.BOARDCELL_EMPTY) {
          cnt_empty++;
        } else
        if(board[a][a]==player) {
          cnt_player++;
        }
      }
      if(cnt_empty==2 && cnt_player==1) cnt++;
    }
    
    // di2
    cnt_empty=0;cnt_player=0;
    if(row==2 && col==0 || row==1 && col==1 || row==0 && col==2) {
      for(a=0;a<3;a++) {
        if(board[a][3-a-1]==Tictactoe.BOARDCELL_EMPTY) {
          cnt_empty++;
        } else
        if(board[a][3-a-1]==player) {
          cnt_player++;
        }
      }
      if(cnt_empty==2 && cnt_player==1) cnt++;
    }
    return cnt>1;
  }
  
  /**
   * Checks cells in row-major order and returns the first empty cell that
   * checkPossibleForkForPlayer accepts.
   */
  private boolean move_findFork(char player, Move res) {
    for(int row=0;row<3;row++)
      for(int col=0;col<3;col++) {
        if(board[row][col]==Tictactoe.BOARDCELL_EMPTY) {
          if(checkPossibleForkForPlayer(player, row, col)) {
            res.row=row;
            res.col=col;
            return true;
          }
        }
      }
    return false;
  }

  /**
   * Looks for a row, then a column, with one mark of player and two empty cells, and returns its
   * first empty cell. Diagonals are not checked.
   */
  private boolean move_twoInARow(char player, Move res) {
    int cnt_empty, cnt_player, a;
    
    int loops = 0;
    int r, c;
    // rows are scanned starting from a random one
    r = (int)(Math.random()*3);
    while(loops<3) {
      loops++;
      
      // r is advanced before each use, so the three passes visit every row once, starting from the
      // row after the random one.
      r = (r+1)%3;
    {
      cnt_empty=0;cnt_player=0;
      for(a=0;a<3;a++) {
        if(board[r][a]==Tictactoe.BOARDCELL_EMPTY) {
          cnt_empty++;
        } else
        if(board[r][a]==player) {
          cnt_player++;
        }
      }
      if(cnt_empty==2 && cnt_player==1) {
        res.row=r;
        res.col=0;
        // Such a row has exactly one filled cell, so if cell 0 is filled then cell 1 is empty.
        if(board[r][0]!=Tictactoe.BOARDCELL_EMPTY){ res.col=1; }
        return true;
      }
    }
    }
    
    for(c=0;c<3;c++) {
      // column
      cnt_empty=0;cnt_player=0;
      for(a=0;a<3;a++) {
        if(board[a][c]==Tictactoe.BOARDCELL_EMPTY) {
          cnt_empty++;
        } else
        if(board[a][c]==player) {
          cnt_player++;
        }
      }
      if(cnt_empty==2 && cnt_player==1) {
        res.col=c;
        res.row=0;
        if(board[0][c]!=Tictactoe.BOARDCELL_EMPTY){ res.row=1; }
        return true;
      }
    }
    
    return false;
  }
  
  /**
   * Writes the chosen cell into res. Level 0 tries win with probability 0.95 and block with 0.5.
   * Level 1 and above always try win, then block. Only levels above 1 use the fork and position
   * rules; level 1 falls straight through to the random choice.
   */
  public void thinkNextMove(Move res) {
    if(level==0) {
      if(Math.random()>0.05) {
        if(move_win(res)) return;
      }
      if(Math.random()>0.5) {
        if(move_block(res)) return;
      }
    }else{
      if(level>0){
        if(move_win(res)) return;
        if(move_block(res)) return;
      }
    }
    // A fork of its own comes first. If player 1 could fork, it prefers making its own
    // two-in-a-row, which forces a reply, and otherwise takes player 1's fork cell.
    if(level>1) {
      if(move_findFork(Tictactoe.BOARDCELL_P2, res)) return;
      if(move_findFork(Tictactoe.BOARDCELL_P1, res)) {
        // Saves the fork cell so that it can be restored when no two-in-a-row exists.
        int bk_row = res.row;
        int bk_col = res.col;
        if(!move_twoInARow(Tictactoe.BOARDCELL_P2, res)) {
          res.row=bk_row;
          res.col=bk_col;
        }
        return;
      }
      // Takes the empty centre with probability about 0.67.
      if(board[1][1]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.33) {
        res.row=1;
        res.col=1;
        return;
      }
      // If player 1 holds a corner, this takes the opposite corner with probability 0.75 each; the
      // four corners are checked in a fixed order.
      if(board[0][0]==Tictactoe.BOARDCELL_P1 && board[2][2]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.25) {
        res.row=2;
        res.col=2;
        return;
      }
      if(board[2][2]==Tictactoe.BOARDCELL_P1 && board[0][0]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.25) {
        res.row=0;
        res.col=0;
        return;
      }
      if(board[0][2]==Tictactoe.BOARDCELL_P1 && board[2][0]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.25) {
        res.row=2;
        res.col=0;
        return;
      }
      if(board[2][0]==Tictactoe.BOARDCELL_P1 && board[0][2]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.25) {
        res.row=0;
        res.col=2;
        return;
      }
      // Each empty corner is taken with probability 0.5, in a fixed order. If none is picked,
      // control falls to the random choice.
      if(board[2][2]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.5) {
        res.row=2;
        res.col=2;
        return;
      }
      if(board[0][0]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.5) {
        res.row=0;
        res.col=0;
        return;
      }
      if(board[2][0]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.5) {
        res.row=2;
        res.col=0;
        return;
      }
      if(board[0][2]==Tictactoe.BOARDCELL_EMPTY && Math.random()>0.5) {
        res.row=0;
        res.col=2;
        return;
      }
    }
    // Stops at the first empty cell, so cnt is 0 only when the board is full.
    int row, col, cnt;
    cnt=0;
    // is draw
    for(int b=0;b<9;b++) {
      row = b/3;
      col = b%3;
      if(board[row][col]==BOARDCELL_EMPTY) {
        cnt++;
        break;
      }
    }
    if(cnt==0) {
      // draw
      res.col=0;
      res.row=0;
      return;
    }
		
    // Draws random cells until one is empty. This ends because the check above found at least one;
    // with k empty cells it needs 9/k tries on average.
    do {
      int b = (int)(Math.random()*9);
      row = b/3;
      col = b%3;
    }while(board[row][col]!=BOARDCELL_EMPTY);
    res.row=row;
    res.col=col;
  }
  
  public String getName1() {
    return name1;
  }
  public void setName1(String name1) {
    this.name1 = name1;
  }
  public String getName2() {
    return name2;
  }
  public void setName2(String name2) {
    this.name2 = name2;
  }
  /**
   * After load this is independent of level. sync does not store it, and the next load recomputes
   * it from level.
   */
  public boolean isHumanOpponent() {
    return humanOpponent;
  }
  public void setHumanOpponent(boolean humanOpponent) {
    this.humanOpponent = humanOpponent;
  }
  public int getNumMatches() {
    return numMatches;
  }
  public void setNumMatches(int numMatches) {
    this.numMatches = numMatches;
  }
  public int getWon() {
    return won;
  }
  public void setWon(int won) {
    this.won = won;
  }
  public int getLost() {
    return lost;
  }
  public void setLost(int lost) {
    this.lost = lost;
  }
  public int getPoints_p1() {
    return points_p1;
  }
  public void setPoints_p1(int points_p1) {
    this.points_p1 = points_p1;
  }
  public int getPoints_p2() {
    return points_p2;
  }
  public void setPoints_p2(int points_p2) {
    this.points_p2 = points_p2;
  }
  public int getLevel() {
    return level;
  }
  public void setLevel(int level) {
    this.level = level;
  }

  public Drawable getImg_p1() {
    return img_p1;
  }

  /**
   * Stores the id and resolves the drawable at once. Resources.getDrawable throws
   * NotFoundException for an unknown id, and load relies on that to fall back to the default
   * images.
   */
  public void setImgId_p1(Context ctx,int id) {
    imgId_p1 = id;
    img_p1=ctx.getResources().getDrawable(id);
  }
  
  /**
   * Same contract as setImgId_p1: the id is assigned before the lookup, so a failed lookup still
   * leaves the new id stored.
   */
  public void setImgId_p2(Context ctx,int id) {
    imgId_p2 = id;
    img_p2=ctx.getResources().getDrawable(id);
  }

  public Drawable getImg_p2() {
    return img_p2;
  }
  
  public Drawable getImg_board() {
    return img_board;
  }

  /**
   * Same contract for the board image. Its id is persisted by sync under DEF_KEY_IMGBOARD_NAME.
   */
  public void setImgId_board(Context ctx,int id) {
    imgId_board = id;
    img_board=ctx.getResources().getDrawable(id);
  }


  public boolean isSoundEnabled() {
    return soundEnabled;
  }


  /**
   * Takes effect in memory only; sync must run for the value to survive the next load.
   */
  public void setSoundEnabled(boolean soundEnabled) {
    this.soundEnabled = soundEnabled;
  }
}
