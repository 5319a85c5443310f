package com.britetro.shamnatvnew.ui.movies;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import fragments.Fragment;
import fragments.FragmentTransaction;

/** The movies screen: MoviesFragment full screen. The other one-fragment screens extend it with their fragment. */
public class MoviesActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.movies_container, newFragment()).commitInternal(false);
    }

    public Fragment newFragment() {
        return new MoviesFragment();
    }
}
