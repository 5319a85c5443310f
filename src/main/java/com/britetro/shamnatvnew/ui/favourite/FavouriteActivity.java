package com.britetro.shamnatvnew.ui.favourite;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import favorites.BaseFragment;
import fragments.FragmentTransaction;

/**
 * Hosts the favourites grid.
 */
public final class FavouriteActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.favourite_container, new BaseFragment()).commitInternal(false);
    }
}
