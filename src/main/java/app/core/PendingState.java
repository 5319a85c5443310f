package app.core;

/**
 * Waiting; kept, a new state does not replace it.
 */
public class PendingState extends State {
    public PendingState(int rank) {
        super(rank);
    }
}
