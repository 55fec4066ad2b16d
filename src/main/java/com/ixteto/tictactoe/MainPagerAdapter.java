/*
 * Supplies the activity's two ViewPager2 pages: position 0 creates a new game fragment, and any
 * other position creates a settings fragment.
 */
package com.ixteto.tictactoe;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.game.GameFragment;

import app.settings.SettingsFragment;

class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching goToFirstPage and goToSecondPage.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return GameFragment.newInstance();
        }
        return SettingsFragment.newInstance();
    }
}
