package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferencesUtil;
import resources.attrs.ColorUtil;

/** The settings page, driven by taps. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static App openSettings() {
        App app = App.launch();
        ((ViewPager2) app.view(R.id.mainFragmentPager)).setCurrentItem(1, false);
        app.settle();
        return app;
    }

    static int resId(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void styleSetsPiecesBoardBackgroundAndBarColours() {
        App app = openSettings();
        app.click(R.id.imageButtonStyle4);

        assertEquals(0, app.currentPage());
        assertEquals(R.drawable.x4, resId(((ImageButton) app.view(R.id.btnPlayer1Symbol)).getDrawable()));
        assertEquals(R.drawable.o4, resId(((ImageButton) app.view(R.id.btnPlayer2Symbol)).getDrawable()));
        assertEquals(R.drawable.board2, resId(((ImageView) app.view(R.id.imageViewBoard)).getDrawable()));
        assertEquals(R.drawable.bg5, resId(((ImageView) app.view(R.id.imageViewBackground)).getDrawable()));
        assertEquals(ColorUtil.getStatusBarColor(3), app.activity.getWindow().getStatusBarColor());
        assertEquals(ColorUtil.getNavigationBarColor(3), app.activity.getWindow().getNavigationBarColor());
        SharedPreferences sp = PreferencesUtil.getPreferences(app.activity);
        assertEquals(3, sp.getInt("seltheme_00", 0));
        assertEquals(6, sp.getInt("key_imgp1_idx_00", 0));
        assertEquals(1, sp.getInt("key_imgboard_idx_00", 0));
    }
}
