package coroutines;

import functions.Collector;

/**
 * A collector that hands each value to the wrapped collector. `completion` is the continuation
 * passed on when an emit call brings none (null for none).
 */
public class ContinuationImpl implements Collector {
    public final Collector collector;
    public final ContinuationImpl completion;

    public ContinuationImpl(Collector collector, ContinuationImpl completion) {
        this.collector = collector;
        this.completion = completion;
    }

    @Override
    public Object emit(Object value, ContinuationImpl continuation) {
        return collector.emit(value, continuation != null ? continuation : completion);
    }
}
