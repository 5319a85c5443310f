package lang;

// The same as units.Unit.
public class Unit extends units.Unit {
}
