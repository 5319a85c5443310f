package threading;

import android.os.Handler;
import android.os.Looper;

import disposal.Handle;

/**
 * The main-thread scheduler: work is posted to the main looper.
 */
public final class DeferObserver extends scheduling.Scheduler {
    public static final DeferObserver MAIN = new DeferObserver();

    private DeferObserver() {
        super(null);
    }

    @Override
    public Handle schedule(Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(task);
        return () -> handler.removeCallbacks(task);
    }
}
