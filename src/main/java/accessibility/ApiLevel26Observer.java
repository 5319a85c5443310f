package accessibility;

/**
 * The observer a kind-26 delegate holds on API 26 and later; keeps the delegate it reports to.
 */
public final class ApiLevel26Observer {
    public final app.core.GenericDelegate delegate;

    public ApiLevel26Observer(app.core.GenericDelegate delegate) {
        this.delegate = delegate;
    }
}
