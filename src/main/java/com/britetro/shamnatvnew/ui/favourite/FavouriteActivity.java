/*
 * Reuses the MoviesActivity screen, whose onCreate calls newFragment; the override here supplies a
 * BaseFragment.
 */
package com.britetro.shamnatvnew.ui.favourite;

import com.britetro.shamnatvnew.ui.movies.MoviesActivity;

import favorites.BaseFragment;
import fragments.Fragment;

public final class FavouriteActivity extends MoviesActivity {
    @Override
    public Fragment newFragment() {
        return new BaseFragment();
    }
}
