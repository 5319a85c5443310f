package reactive;

import disposal.Handle;

/**
 * Runs work on some thread; the handle cancels it while it has not run.
 */
public interface TaskScheduler {
    Handle schedule(Runnable task);
}
