// Stand-in for AppCompat's Toolbar (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * This stub extends LinearLayout, while AppCompat's Toolbar extends ViewGroup.
 */
public class Toolbar extends LinearLayout {
    public final ActionMenuView menuView;
    public final menus.MenuHost menuHost = new menus.MenuHost();

    public Toolbar(Context context) {
        super(context);
        menuView = new ActionMenuView(context);
        menuView.onMenuItemClickListener = new support.MenuItemClickListener(this);
        addView(menuView);
    }
}
