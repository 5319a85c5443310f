package navigation;

// Marks the settings drawer's listener; the drawer's menu callback reads its fragment (x_2.t).
public interface NavigationListener {
}
