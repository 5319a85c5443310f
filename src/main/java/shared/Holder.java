package shared;

/**
 * Holds one object. Used as a marker (symbols.Symbols.NULL) and as the base of listeners that
 * keep what they act on.
 */
public class Holder {
    public final Object target;

    public Holder(Object target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return String.valueOf(target);
    }
}
