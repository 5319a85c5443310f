// Stand-in for AppCompat's ActionMenuView (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

// R: click listener, M: menu callback, L: overflow presenter.
public class ActionMenuView extends LinearLayout {
    public support.MenuItemClickListener R;
    public app.core.GenericDelegate M;
    public support.OverflowPresenter L;

    public ActionMenuView(Context context) {
        super(context);
    }
}
