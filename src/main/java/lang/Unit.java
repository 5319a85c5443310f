package lang;

// The same as units.Unit: lang.Unit.INSTANCE is units.Unit.INSTANCE.
public class Unit extends units.Unit {
}
