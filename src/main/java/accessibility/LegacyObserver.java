package accessibility;

// A kind-26 delegate's observer before API 26.
public final class LegacyObserver extends shared.Holder {
    public LegacyObserver(app.core.GenericDelegate delegate) {
        super(delegate);
    }
}
