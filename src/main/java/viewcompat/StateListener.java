package viewcompat;

import android.view.View;

// Applies window insets to a view.
public interface StateListener {
    InsetsHolder applyWindowInsets(View view, InsetsHolder insets);
}
