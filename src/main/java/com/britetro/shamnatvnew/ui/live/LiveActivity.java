package com.britetro.shamnatvnew.ui.live;

import com.britetro.shamnatvnew.ui.movies.MoviesActivity;

import fragments.Fragment;

/** The live TV screen: categories, their channels, search and the channel's guide. */
public final class LiveActivity extends MoviesActivity {
    @Override
    public Fragment newFragment() {
        return new LiveFragment();
    }

    @Override
    protected void onDestroy() {
        // Reads still under way end with the screen.
        for (Object model : getViewModelStore().map.values()) {
            if (model instanceof LiveViewModel) ((LiveViewModel) model).disposables.dispose();
        }
        super.onDestroy();
    }
}
