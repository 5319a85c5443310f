package com.britetro.shamnatvnew.ui.movies;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import fragments.FragmentTransaction;

/**
 * The movies screen: shows MoviesFragment in its container.
 */
public final class MoviesActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.movies_container, new MoviesFragment()).commitInternal(false);
    }
}
