/*
 * Turns the movies screen into the series screen by giving it a SeriesFragment as its fragment.
 */
package com.britetro.shamnatvnew.ui.series;

import com.britetro.shamnatvnew.ui.movies.MoviesActivity;

import fragments.Fragment;

public final class SeriesActivity extends MoviesActivity {
    @Override
    public Fragment newFragment() {
        return new SeriesFragment();
    }
}
