/*
 * Default scheduler for delivering results: the main-thread scheduler from LooperSchedulers.
 */
package mainthread;

import scheduling.Scheduler;

public final class AndroidSchedulers {
    public static Scheduler defaultScheduler() {
        return looper.LooperSchedulers.mainThread();
    }
}
