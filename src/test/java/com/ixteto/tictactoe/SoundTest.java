/*
 * Checks which sounds SoundPlayer plays during a game. It reads the player's private pool field
 * through reflection and asks Robolectric's SoundPool shadow whether a raw resource was played.
 * Each test starts from a released player, so plays from earlier tests are not seen.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import androidx.viewpager2.widget.ViewPager2;

import core.SoundPlayer;

/** The moves and the result play their sounds, and none plays with the sound off. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    @Before
    public void freshPool() {
        SoundPlayer.INSTANCE.release();
    }

    private static boolean played(int sound) {
        // A null pool counts as nothing played.
        SoundPool pool = ReflectionHelpers.getField(SoundPlayer.INSTANCE, "pool");
        return pool != null && shadowOf(pool).wasResourcePlayed(sound);
    }

    @Test
    public void movesAndResultPlayTheirSounds() {
        App.saved().putInt("key_level", 1).commit();
        App app = App.launch();
        // At level 1 a tap plays both the player's move and the computer's answer, but the win
        // sound plays only after app.win().
        app.tap(R.id.imageButton_a1);
        assertTrue(played(R.raw.player_move));
        assertTrue(played(R.raw.computer_move));
        assertFalse(played(R.raw.win));

        app.win();
        assertTrue(played(R.raw.win));
    }

    @Test
    public void nothingPlaysWhileTheSoundSettingIsOff() {
        App app = App.launchOnSettings();
        ((MaterialSwitch) app.view(R.id.switchSound)).setChecked(false);
        app.click(R.id.buttonOk);
        app.tap(R.id.imageButton_a1);
        app.win();
        for (int sound : new int[] {R.raw.player_move, R.raw.computer_move, R.raw.win}) {
            assertFalse(played(sound));
        }
    }
}
