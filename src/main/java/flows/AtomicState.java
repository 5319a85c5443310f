package flows;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A state cell updated by compare-and-set. null is stored as symbols.Symbols.NULL. As a Source it
 * hands the current state to a collector.
 */
public final class AtomicState implements app.core.Source {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");

    public volatile Object value;
    public final Scope scope = new Scope();

    public AtomicState(Object initial) {
        this.value = initial != null ? initial : symbols.Symbols.NULL;
    }

    // Compares by identity, as the stored object.
    public boolean compareAndSet(Object expect, Object update) {
        return stateUpdater.compareAndSet(this, expect, update);
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    // Emits the current state once (null for the NULL marker) and returns the collector's result.
    @Override
    public Object collect(functions.Collector collector, coroutines.ContinuationImpl continuation) {
        Object current = stateUpdater.get(this);
        return collector.emit(current == symbols.Symbols.NULL ? null : current, continuation);
    }
}
