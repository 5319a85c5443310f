package com.britetro.shamnatvnew.ui.continue_watching;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import fragments.FragmentTransaction;
import history.FilterFragment;

/**
 * Hosts the continue-watching grid.
 */
public final class ContinueWatchingActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_watching);
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.continue_watching_container, new FilterFragment()).commitInternal(false);
    }
}
