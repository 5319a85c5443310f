package app.core;

/**
 * A state held by the delegate's state cell. A state of higher rank replaces an active one.
 */
public abstract class State {
    public final int rank;

    protected State(int rank) {
        this.rank = rank;
    }
}
