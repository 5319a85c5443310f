package units;

// The result of work that yields no value.
public class Unit {
    public static final Unit INSTANCE = new Unit();

    protected Unit() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
