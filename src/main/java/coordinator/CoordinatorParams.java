/*
 * Margin layout params for a CoordinatorLayout child with an untyped behavior slot, which both
 * constructors leave null.
 */
package coordinator;

import android.view.ViewGroup;

// Layout params of a CoordinatorLayout child.
public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }

    public CoordinatorParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
