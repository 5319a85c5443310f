package com.britetro.shamnatvnew.ui.series;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import fragments.FragmentTransaction;

/**
 * The series screen: shows SeriesFragment in its container.
 */
public final class SeriesActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.series_container, new SeriesFragment()).commitInternal(false);
    }
}
