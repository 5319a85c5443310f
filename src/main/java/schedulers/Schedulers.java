package schedulers;

import scheduling.Scheduler;

import java.util.concurrent.Executors;

/**
 * The io scheduler: a pool of daemon threads that grows as work arrives.
 */
public final class Schedulers {
    public static final Scheduler io = new Scheduler(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));
}
