package handlers;

/**
 * The history screen's error consumer; it logs as ErrorConsumer does.
 */
public final class ErrorCallback extends ErrorConsumer {
    public ErrorCallback(int kind) {
        super(kind);
    }
}
