package symbols;

/**
 * Markers stored in place of values that cannot be stored as they are.
 */
public final class Symbols {
    // Stands for null in a flows.AtomicState.
    public static final shared.Holder NULL = new shared.Holder("NULL");
}
