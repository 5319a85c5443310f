/*
 * Keeps one value in a volatile field, changed by compare-and-set through a static field updater.
 * It serves as a Source whose collect emits the current value once. Null is stored as Symbols.NULL
 * and turned back into null on emit.
 */
package flows;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// A compare-and-set state cell; null is stored as Symbols.NULL.
public final class AtomicState implements app.core.Source {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");

    public volatile Object value;
    public final Scope scope = new Scope();

    public AtomicState(Object initial) {
        this.value = initial != null ? initial : symbols.Symbols.NULL;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Compares by reference, so expect must be the stored object itself, and Symbols.NULL
        // rather than null for an empty state.
        return stateUpdater.compareAndSet(this, expect, update);
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public Object collect(functions.Collector collector, coroutines.ContinuationImpl continuation) {
        Object current = stateUpdater.get(this);
        return collector.emit(current == symbols.Symbols.NULL ? null : current, continuation);
    }
}
