package handlers;

/**
 * The history screen's error consumer; it logs as IntCounter does.
 */
public final class ErrorCallback extends IntCounter {
    public ErrorCallback(int kind) {
        super(kind);
    }
}
