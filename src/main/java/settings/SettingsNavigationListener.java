package settings;

// The settings drawer's listener: `fragment` is the settings fragment whose container shows the pages.
public final class SettingsNavigationListener implements navigation.NavigationListener {
    public final SettingsFragment fragment;

    public SettingsNavigationListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
