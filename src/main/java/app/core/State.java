package app.core;

// A state of the delegate's state cell.
public abstract class State {
    public final int rank;

    protected State(int rank) {
        this.rank = rank;
    }
}
