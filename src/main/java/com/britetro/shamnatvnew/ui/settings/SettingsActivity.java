package com.britetro.shamnatvnew.ui.settings;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;

import activity.HostActivity;
import settings.SettingsFragment;

// The settings screen: the drawer of pages beside the page it shows.
public class SettingsActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        new fragments.FragmentTransaction(getSupportFragmentManager()).replace(R.id.settings_container, new SettingsFragment()).commitInternal(false);
    }
}
