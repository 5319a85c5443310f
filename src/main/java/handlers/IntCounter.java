package handlers;

import android.util.Log;

import java.util.function.Consumer;

/**
 * Error consumer of a stream: logs the error and counts it.
 */
public class IntCounter implements Consumer {
    public final int kind;
    public int count;

    public IntCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        count++;
        Log.e("Stream", "stream failed", (Throwable) error);
    }
}
