package textwatch;

import android.widget.TextView;

/**
 * Watches one text view (the target of a kind-13 delegate); keeps the view.
 */
public final class TextViewWatcher {
    public final TextView textView;

    public TextViewWatcher(TextView textView) {
        this.textView = textView;
    }
}
