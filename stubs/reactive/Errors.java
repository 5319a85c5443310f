package reactive;

/**
 * Stand-in error helpers of the small stream library in stubs/.
 */
public final class Errors {
    /** Rethrows errors that must never be swallowed. */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) throw (VirtualMachineError) error;
        if (error instanceof LinkageError) throw (LinkageError) error;
    }

    /** The global error hook: reports an error that no observer can take. */
    public static void onError(Throwable error) {
        error.printStackTrace();
    }
}
