package operators;

import disposal.Handle;
import disposal.SerialHandle;
import reactive.Observer;
import reactive.TaskScheduler;
import tasks.Completion;

/**
 * Moves signals between threads. Built with a scheduler it delivers each signal to the
 * downstream observer on that scheduler (observe-on); built with a completable it is the task
 * that subscribes to it where it runs (subscribe-on), and `task` holds that scheduled run.
 */
public class ThreadObserver implements Observer, Runnable, Handle {
    public final Observer downstream;
    public final TaskScheduler scheduler;
    public final Completion source;
    public final SerialHandle task = new SerialHandle();
    public volatile Handle upstream;
    public volatile boolean disposed;

    public ThreadObserver(Observer downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.source = null;
    }

    public ThreadObserver(Observer downstream, Completion source) {
        this.downstream = downstream;
        this.scheduler = null;
        this.source = source;
    }

    /** Keeps the upstream handle, so that disposing this disposes it too. */
    public void onSubscribed(Handle handle) {
        upstream = handle;
        if (disposed) handle.dispose();
    }

    @Override
    public void run() {
        if (!disposed) source.subscribe(this);
    }

    private void deliver(Runnable signal) {
        if (disposed) return;
        if (scheduler == null) signal.run();
        else scheduler.schedule(() -> {
            if (!disposed) signal.run();
        });
    }

    @Override
    public void onNext(Object value) {
        deliver(() -> downstream.onNext(value));
    }

    @Override
    public void onError(Throwable error) {
        deliver(() -> downstream.onError(error));
    }

    @Override
    public void onComplete() {
        deliver(downstream::onComplete);
    }

    @Override
    public void dispose() {
        disposed = true;
        task.dispose();
        Handle handle = upstream;
        if (handle != null) handle.dispose();
    }
}
