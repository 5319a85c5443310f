package looper;

import threading.DeferObserver;

public final class LooperSchedulers {
    public static DeferObserver mainThread() {
        return DeferObserver.MAIN;
    }
}
