package callbacks;

import disposal.Handle;
import reactive.Observer;

import java.util.function.Consumer;

/**
 * Observer of a completable: runs onComplete when it completes and hands an error to onError;
 * after dispose it drops both.
 */
public final class CallbackObserver implements Observer, Handle {
    public final Consumer onError;
    public final int kind;
    public final Runnable onComplete;
    public volatile boolean disposed;

    public CallbackObserver(Consumer onError, int kind, Runnable onComplete) {
        this.onError = onError;
        this.kind = kind;
        this.onComplete = onComplete;
    }

    @Override
    public void onNext(Object value) {
    }

    @Override
    public void onError(Throwable error) {
        if (!disposed) onError.accept(error);
    }

    @Override
    public void onComplete() {
        if (!disposed) onComplete.run();
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
