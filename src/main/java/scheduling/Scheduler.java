/*
 * Runs scheduled work on an ExecutorService.
 */
package scheduling;

import disposal.Handle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A scheduler over an executor (the io threads).
 */
public class Scheduler implements reactive.TaskScheduler {
    public final ExecutorService executor;

    public Scheduler(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Handle schedule(Runnable task) {
        Future<?> future = executor.submit(task);
        // Cancelling with false never interrupts a running task; it only stops one that has not
        // started.
        return () -> future.cancel(false);
    }
}
