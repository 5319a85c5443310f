package app.core;

/**
 * Failed; replaced by any new state.
 */
public class ErrorState extends State {
    public ErrorState(int rank) {
        super(rank);
    }
}
