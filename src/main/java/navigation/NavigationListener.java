package navigation;

/**
 * Marks the settings drawer's item-selected listener. The drawer's menu callback reads the
 * fragment it holds and opens the page itself, so no method is called on it.
 */
public interface NavigationListener {
}
