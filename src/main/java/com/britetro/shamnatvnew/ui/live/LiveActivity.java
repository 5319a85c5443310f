package com.britetro.shamnatvnew.ui.live;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import fragments.FragmentTransaction;

/**
 * The live TV screen: categories, their channels, search and the channel's guide.
 */
public final class LiveActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.live_container, new LiveFragment()).commitInternal(false);
    }

    @Override
    protected void onDestroy() {
        // The screen's view models end with it: reads still under way are dropped.
        for (Object model : getViewModelStore().map.values()) {
            if (model instanceof LiveViewModel) ((LiveViewModel) model).disposables.dispose();
        }
        super.onDestroy();
    }
}
