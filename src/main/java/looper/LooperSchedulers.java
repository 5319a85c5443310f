/*
 * Gives the one shared main-thread scheduler, MainThreadScheduler.MAIN.
 */
package looper;

import threading.MainThreadScheduler;

public final class LooperSchedulers {
    public static MainThreadScheduler mainThread() {
        return MainThreadScheduler.MAIN;
    }
}
