package async;

import java.util.concurrent.Callable;

import reactive.Observer;

/**
 * A completable that calls the callable when subscribed, then completes, or fails with what it
 * threw.
 */
public final class CallableSource extends reactive.CursorUtil {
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
            com.bumptech.glide.g_2.z(error);
            observer.onError(error);
            return;
        }
        observer.onComplete();
    }
}
