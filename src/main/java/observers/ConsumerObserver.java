/*
 * Adapts two Consumers to the Observer interface; dispose only sets a flag that later signals
 * check.
 */
package observers;

import disposal.Handle;
import reactive.Observer;

import java.util.function.Consumer;

/**
 * Hands each value to onResult and an error to onError; after dispose it drops both.
 */
public class ConsumerObserver implements Observer, Handle {
    public final Consumer onResult;
    public final int kind;
    public final Consumer onError;
    /**
     * Volatile so a dispose on one thread is seen by signals arriving on another.
     */
    public volatile boolean disposed;

    public ConsumerObserver(Consumer onResult, int kind, Consumer onError) {
        this.onResult = onResult;
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public void onNext(Object value) {
        // A value arriving after dispose is dropped, not queued.
        if (!disposed) onResult.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        if (!disposed) onError.accept(error);
    }

    /**
     * Completion is ignored; only values and errors reach the consumers.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
