/*
 * Launches the app once under Robolectric's native graphics on a fixed 360 by 640 dp xhdpi screen.
 * It checks the application class, both pager pages and their artwork, and the startup lines
 * logged by analytics and achievements. It then saves a PNG of each page. NATIVE graphics mode
 * makes drawing produce real pixels, so the screenshots show the rendered pages.
 */
package com.ixteto.tictactoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.game.GameFragment;
import app.settings.SettingsFragment;

/**
 * The launched app runs its startup events and shows both pages with their art; writes the
 * screenshots to target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * Draws the whole decor view into an ARGB_8888 bitmap the size of the window and writes it as
     * a PNG, for which the quality argument is ignored. mkdirs creates the folder on first use and
     * does nothing if it already exists.
     */
    private static void screenshot(App app, String name) throws IOException {
        View decor = app.activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void launchShowsGameAndSettingsPages() throws IOException {
        App app = App.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        assertTrue(app.page(0) instanceof GameFragment);
        assertTrue(app.page(1) instanceof SettingsFragment);
        assertNotNull(((ImageView) app.view(R.id.imageViewBoard)).getDrawable());
        assertNotNull(((ImageView) app.view(R.id.imageViewBackground)).getDrawable());
        assertEquals("Player 1", GameState.INSTANCE.getPlayer1Name());
        // The first launch logs the install event and the app_type user property, and the
        // achievement manager logs an update with 0.
        assertTrue(App.logged("FirebaseAnalytics", "event app_install"));
        assertTrue(App.logged("FirebaseAnalytics", "property app_type=installed"));
        assertTrue(App.logged("AchievementManager", "update 0"));
        screenshot(app, "game.png");

        ((ViewPager2) app.view(R.id.mainFragmentPager)).setCurrentItem(1, false);
        app.settle();
        assertEquals(1, app.currentPage());
        assertNotNull(((ImageView) app.view(R.id.imageButtonStyle1)).getDrawable());
        screenshot(app, "settings.png");
    }
}
