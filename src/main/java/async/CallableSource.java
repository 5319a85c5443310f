package async;

import java.util.concurrent.Callable;

import reactive.Errors;
import reactive.Observer;

/**
 * A completable that calls the callable when subscribed, then completes, or fails with what it
 * threw.
 */
public final class CallableSource extends reactive.Completable {
    public final int kind;
    public final Callable callable;

    public CallableSource(int kind, Callable callable) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void subscribe(Observer observer) {
        try {
            callable.call();
        } catch (Throwable error) {
            Errors.throwIfFatal(error);
            observer.onError(error);
            return;
        }
        observer.onComplete();
    }
}
