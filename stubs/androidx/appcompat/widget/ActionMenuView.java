// Stand-in for AppCompat's ActionMenuView (androidx.appcompat:appcompat).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Here a LinearLayout; AppCompat's extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    public support.MenuItemClickListener onMenuItemClickListener;
    public app.core.GenericDelegate menuBuilderCallback;
    public support.OverflowPresenter presenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
