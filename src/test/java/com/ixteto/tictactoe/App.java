package com.ixteto.tictactoe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user does: launched from its launcher intent, then taps and page changes.
 */
final class App {

    final ActivityController<? extends MainActivity> controller;
    final MainActivity activity;

    private App(ActivityController<? extends MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** Starts the activity that the manifest's launcher intent names, as Android does. */
    static App launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        try {
            Class<? extends MainActivity> cls =
                    Class.forName(info.activityInfo.name).asSubclass(MainActivity.class);
            App a = new App(Robolectric.buildActivity(cls, intent).setup());
            a.settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the background executor, then lets the main thread run for two seconds. */
    void settle() {
        for (int i = 0; i < 100 && MainActivity.executor.getActiveCount() + MainActivity.executor.getQueue().size() > 0; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    Fragment page(int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    int currentPage() {
        return ((ViewPager2) view(R.id.mainFragmentPager)).getCurrentItem();
    }

    /** Clicks a view and lets the app answer. */
    void click(View v) {
        v.performClick();
        settle();
    }

    void click(int id) {
        click(view(id));
    }
}
