package core;

import android.content.Context;
import android.media.SoundPool;

import com.ixteto.tictactoe.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the game's short sounds from res/raw through one SoundPool; silent while disabled. The
 * pool is loaded on first use, or ahead of it by load, and freed by release.
 */
public final class SoundPlayer {

    public static final SoundPlayer INSTANCE = new SoundPlayer();

    public final int winSound = R.raw.win;
    public final int loseSound = R.raw.lose;
    public final int tieSound = R.raw.tie;

    private static final int[] SOUNDS = new int[] {
            R.raw.player_move, R.raw.computer_move, R.raw.win, R.raw.lose, R.raw.tie};

    private volatile boolean enabled = true;
    private SoundPool pool = null;
    /** SoundPool sample id of each raw resource id. */
    private final Map<Integer, Integer> samples = new HashMap<>();

    private SoundPlayer() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public synchronized void load(Context context) {
        if (pool != null) {
            return;
        }
        pool = new SoundPool.Builder().setMaxStreams(2).build();
        for (int sound : SOUNDS) {
            samples.put(sound, pool.load(context, sound, 1));
        }
    }

    public synchronized void release() {
        if (pool != null) {
            pool.release();
            pool = null;
            samples.clear();
        }
    }

    public void playPlayerMove(Context context) {
        play(context, R.raw.player_move);
    }

    public void playComputerMove(Context context) {
        play(context, R.raw.computer_move);
    }

    /**
     * @param sound one of winSound, loseSound, tieSound, or another res/raw id of SOUNDS
     */
    public synchronized void play(Context context, int sound) {
        if (!enabled || context == null) {
            return;
        }
        load(context);
        Integer sample = samples.get(sound);
        if (sample != null) {
            pool.play(sample, 1f, 1f, 1, 0, 1f);
        }
    }
}
