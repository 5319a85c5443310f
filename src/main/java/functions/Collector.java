package functions;

// Receives what a Source emits.
public interface Collector {
    Object emit(Object value, coroutines.ContinuationImpl continuation);
}
