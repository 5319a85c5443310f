package flows;

/**
 * The scope a Source's values are collected in. Each Source hands out its own.
 */
public final class Scope {
}
