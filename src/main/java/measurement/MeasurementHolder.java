/*
 * Holds a measurement owner with its worker thread and guards calls: they must run on that exact
 * thread and after initialized is set.
 */
package measurement;

// Gives session calls their Measurement.
public final class MeasurementHolder {
    public final Object owner;
    public final Thread workerThread;
    /**
     * Starts false, so checkInitialized throws until someone sets it.
     */
    public volatile boolean initialized;

    public MeasurementHolder(Object owner, Thread workerThread) {
        this.owner = owner;
        this.workerThread = workerThread;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }
}
