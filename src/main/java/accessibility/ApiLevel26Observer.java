package accessibility;

// A kind-26 delegate's observer on API 26+.
public final class ApiLevel26Observer extends shared.Holder {
    public ApiLevel26Observer(app.core.GenericDelegate delegate) {
        super(delegate);
    }
}
