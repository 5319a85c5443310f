package com.bumptech.glide;

/**
 * Stand-in error helpers of the small stream library in stubs/.
 */
public final class g_2 {
    /** Rethrows errors that must never be swallowed. */
    public static void z(Throwable error) {
        if (error instanceof VirtualMachineError) throw (VirtualMachineError) error;
        if (error instanceof LinkageError) throw (LinkageError) error;
    }

    /** The global error hook: reports an error that no observer can take. */
    public static void q(Throwable error) {
        error.printStackTrace();
    }
}
