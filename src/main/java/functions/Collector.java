package functions;

/**
 * Receives the values a Source emits, one call per value, and returns the call's outcome.
 */
public interface Collector {
    Object emit(Object value, coroutines.ContinuationImpl continuation);
}
