/*
 * Passes each emitted value on to the wrapped collector; when the caller gives no continuation,
 * the stored completion goes with it.
 */
package coroutines;

import functions.Collector;

// Hands each value to the wrapped collector.
public class ContinuationImpl implements Collector {
    public final Collector collector;
    public final ContinuationImpl completion;

    public ContinuationImpl(Collector collector, ContinuationImpl completion) {
        this.collector = collector;
        this.completion = completion;
    }

    @Override
    public Object emit(Object value, ContinuationImpl continuation) {
        // A null continuation is replaced by completion, which may itself be null.
        return collector.emit(value, continuation != null ? continuation : completion);
    }
}
