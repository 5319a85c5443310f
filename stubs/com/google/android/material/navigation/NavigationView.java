// Stand-in for Material's NavigationView (com.google.android.material:material): a plain vertical list of its menu's items.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Shows one clickable row per menu item; a click hands the item to the menu callback.
 */
public class NavigationView extends LinearLayout {
    // The item-selected listener, kept for the menu callback to read.
    public navigation.NavigationListener B;
    // Told when an item is chosen.
    public menus.MenuCallback menuCallback;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Inflates the menu resource and adds a row for each of its items. Each row carries its item's id.
     */
    public void inflateMenu(int resId) {
        Menu items = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(resId, items);
        for (int i = 0; i < items.size(); i++) {
            final MenuItem item = items.getItem(i);
            TextView row = new TextView(getContext());
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setFocusable(true);
            row.setClickable(true);
            row.setOnClickListener(v -> {
                if (menuCallback != null) {
                    menuCallback.onNavigationItemSelected(null, item);
                }
            });
            addView(row);
        }
    }
}
