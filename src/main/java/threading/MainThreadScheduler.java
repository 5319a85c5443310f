/*
 * One shared instance posts each task to the main looper through a new Handler. It returns a
 * handle whose disposal removes that task if it has not run yet.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import disposal.Handle;

/**
 * The main-thread scheduler: work is posted to the main looper.
 */
public final class MainThreadScheduler extends scheduling.Scheduler {
    public static final MainThreadScheduler MAIN = new MainThreadScheduler();

    private MainThreadScheduler() {
        super(null);
    }

    @Override
    public Handle schedule(Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(task);
        return () -> handler.removeCallbacks(task);
    }
}
