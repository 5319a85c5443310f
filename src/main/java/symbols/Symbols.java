package symbols;

// Markers stored in place of values.
public final class Symbols {
    public static final shared.Holder NULL = new shared.Holder("NULL");
}
