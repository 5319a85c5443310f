/*
 * State subclass that only passes its rank on to State.
 */
package app.core;

// Waiting; kept.
public class PendingState extends State {
    public PendingState(int rank) {
        super(rank);
    }
}
