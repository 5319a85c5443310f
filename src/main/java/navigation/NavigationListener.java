package navigation;

// Marks the settings drawer's listener; the drawer's menu callback reads its fragment (SettingsNavigationListener.fragment).
public interface NavigationListener {
}
