package app.core;

// Running; replaced only by a higher rank.
public class ActiveState extends State {
    public ActiveState(int rank) {
        super(rank);
    }
}
