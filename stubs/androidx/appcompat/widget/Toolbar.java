// Stand-in for AppCompat's Toolbar (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A bar holding its action menu view `s`, whose item clicks lead back to this toolbar, and its
 * menu providers `b0`.
 */
public class Toolbar extends LinearLayout {
    public final ActionMenuView s;
    public final menus.MenuHost b0 = new menus.MenuHost();

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        s = new ActionMenuView(context);
        s.R = new support.MenuItemClickListener(this);
        addView(s);
    }
}
