package viewcompat;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left for its children.
 */
public interface StateListener {
    InsetsHolder applyWindowInsets(View view, InsetsHolder insets);
}
