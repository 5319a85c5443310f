package operators;

import reactive.Observer;
import reactive.TaskScheduler;

/**
 * Delivers each signal to the observer on the given scheduler.
 */
public final class ObserveOnObserver extends ThreadObserver {
    public ObserveOnObserver(Observer downstream, TaskScheduler scheduler) {
        super(downstream, scheduler);
    }
}
