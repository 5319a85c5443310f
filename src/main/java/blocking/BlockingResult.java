/*
 * Observer whose latch opens on the first signal, so await blocks the calling thread until a
 * value, an error or completion arrives.
 */
package blocking;

import java.util.concurrent.CountDownLatch;

import reactive.Observer;

/**
 * Waits for a stream or completable: await() returns the first value (null for a completable)
 * or rethrows the error.
 */
public final class BlockingResult implements Observer {
    public final int kind;
    public final CountDownLatch done = new CountDownLatch(1);
    public Object value;
    public Throwable error;

    public BlockingResult(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNext(Object value) {
        // Only the first non-null value is kept, and later values are ignored.
        if (this.value == null) this.value = value;
        done.countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        done.countDown();
    }

    @Override
    public void onComplete() {
        done.countDown();
    }

    public Object await() {
        try {
            done.await();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before failing, so callers further up the stack still
            // see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        // Unchecked errors are rethrown as they are, and checked ones are wrapped in
        // RuntimeException.
        if (error instanceof RuntimeException) throw (RuntimeException) error;
        if (error instanceof Error) throw (Error) error;
        if (error != null) throw new RuntimeException(error);
        return value;
    }
}
