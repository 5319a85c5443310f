package handlers;

import android.util.Log;

import java.util.function.Consumer;

/**
 * Error consumer of a stream: logs the error.
 */
public class ErrorConsumer implements Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        Log.e("Stream", "stream failed", (Throwable) error);
    }
}
