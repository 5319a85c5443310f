// Stand-in for Material's NavigationView: a vertical list of its menu's items.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    // The item-selected listener, read by the menu callback.
    public navigation.NavigationListener listener;
    public menus.MenuCallback menuCallback;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // Adds one clickable row per menu item (with the item's id); a click hands the item to the menu callback.
    public void inflateMenu(int resId) {
        Menu items = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(resId, items);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            TextView row = new TextView(getContext());
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setFocusable(true);
            row.setOnClickListener(v -> {
                if (menuCallback != null) {
                    menuCallback.onNavigationItemSelected(null, item);
                }
            });
            addView(row);
        }
    }
}
