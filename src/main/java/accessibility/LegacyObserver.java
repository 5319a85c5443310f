package accessibility;

/**
 * The observer a kind-26 delegate holds before API 26; keeps the delegate it reports to.
 */
public final class LegacyObserver {
    public final app.core.GenericDelegate delegate;

    public LegacyObserver(app.core.GenericDelegate delegate) {
        this.delegate = delegate;
    }
}
