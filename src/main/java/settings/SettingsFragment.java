/*
 * Inflates the settings layout and wires up its drawer. The navigation view gets a
 * SettingsNavigationListener bound to this fragment and a kind 5 GenericDelegate as its menu
 * callback, and then the settings menu is inflated into it.
 */
package settings;

import android.os.Bundle;
import android.view.View;

import com.britetro.shamnatvnew.R;
import com.google.android.material.navigation.NavigationView;

import app.core.GenericDelegate;

// The settings drawer and the container its pages open in (GenericDelegate kind 5).
public class SettingsFragment extends base.BaseFragment {
    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavigationView navigationView = view.findViewById(R.id.nav_view);
        navigationView.listener = new SettingsNavigationListener(this);
        navigationView.menuCallback = new GenericDelegate(5, navigationView);
        navigationView.inflateMenu(R.menu.settings_menu);
    }
}
