package errors;

public final class Exceptions {
    /** A NullPointerException carrying the given message and cause. */
    public static NullPointerException newNullPointer(Throwable error, String message, Throwable cause) {
        NullPointerException exception = new NullPointerException(message);
        exception.initCause(cause);
        return exception;
    }
}
