package schedulers;

import reactive.TaskScheduler;

/**
 * Another name for the io scheduler.
 */
public final class SchedulerPool {
    public static final TaskScheduler io = Schedulers.io;
}
