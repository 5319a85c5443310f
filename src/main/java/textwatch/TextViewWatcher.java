package textwatch;

// Watches a text view (`target`).
public final class TextViewWatcher extends shared.Holder {
    public TextViewWatcher(android.widget.TextView textView) {
        super(textView);
    }
}
