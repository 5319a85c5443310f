package app.core;

// DEFAULT: a new cell's state.
public final class StateConstants {
    public static final State DEFAULT = new State(0) {
        @Override
        public String toString() {
            return "DEFAULT";
        }
    };
}
