package menus;

import android.view.MenuItem;

/**
 * Told when an item of a menu is chosen and when the menu closes.
 */
public interface MenuCallback {
    /** Returns true when the selection was consumed. */
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem menuItem);

    void onMenuClosed(MenuBuilder menu);
}
