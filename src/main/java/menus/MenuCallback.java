package menus;

import android.view.MenuItem;

// Told about menu item choices and closing.
public interface MenuCallback {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem menuItem);

    void onMenuClosed(MenuBuilder menu);
}
