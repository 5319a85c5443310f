package callbacks;

import java.util.function.Consumer;

/**
 * Observer of a completable: runs onComplete when it completes and hands an error to onError;
 * after dispose it drops both.
 */
public final class CallbackObserver extends observers.ConsumerObserver {
    public final Runnable onComplete;

    public CallbackObserver(Consumer onError, int kind, Runnable onComplete) {
        super(value -> { }, kind, onError);
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete() {
        if (!disposed) onComplete.run();
    }
}
