package app.core;

// Thrown when a state cannot be updated.
public final class StateUpdateException extends IllegalStateException {
    public final int code;

    public StateUpdateException(int code) {
        super("State cannot be updated from the current state (code " + code + ")");
        this.code = code;
    }
}
