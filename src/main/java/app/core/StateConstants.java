package app.core;

/**
 * The state a new cell starts in; any new state replaces it.
 */
public final class StateConstants {
    public static final State DEFAULT = new State(0) {
        @Override
        public String toString() {
            return "DEFAULT";
        }
    };
}
