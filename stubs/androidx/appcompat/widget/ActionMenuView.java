// Stand-in for AppCompat's ActionMenuView (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of menu actions. R is its item click listener, M its menu callback, L the presenter of
 * its overflow menu (each null until set).
 */
public class ActionMenuView extends LinearLayout {
    public support.MenuItemClickListener R;
    public app.core.GenericDelegate M;
    public support.OverflowPresenter L;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
