package flows;

// A Source's collection scope.
public final class Scope {
}
