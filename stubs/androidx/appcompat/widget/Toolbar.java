// Stand-in for AppCompat's Toolbar (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

// s: its action menu view, b0: its menu providers.
public class Toolbar extends LinearLayout {
    public final ActionMenuView s;
    public final menus.MenuHost b0 = new menus.MenuHost();

    public Toolbar(Context context) {
        super(context);
        s = new ActionMenuView(context);
        s.R = new support.MenuItemClickListener(this);
        addView(s);
    }
}
