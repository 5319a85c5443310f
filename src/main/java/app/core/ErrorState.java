package app.core;

// Failed; any new state replaces it.
public class ErrorState extends State {
    public ErrorState(int rank) {
        super(rank);
    }
}
