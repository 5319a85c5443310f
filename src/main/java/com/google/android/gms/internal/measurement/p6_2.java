package com.google.android.gms.internal.measurement;

// Thrown when a state cannot be updated.
public final class p6_2 extends IllegalStateException {
    public final int code;

    public p6_2(int code) {
        super("State cannot be updated from the current state (code " + code + ")");
        this.code = code;
    }
}
