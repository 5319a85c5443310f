/*
 * Reuses the MoviesActivity screen, whose onCreate calls newFragment; the override here puts a
 * FilterFragment in its container.
 */
package com.britetro.shamnatvnew.ui.continue_watching;

import com.britetro.shamnatvnew.ui.movies.MoviesActivity;

import fragments.Fragment;
import history.FilterFragment;

public final class ContinueWatchingActivity extends MoviesActivity {
    @Override
    public Fragment newFragment() {
        return new FilterFragment();
    }
}
