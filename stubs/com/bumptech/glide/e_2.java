package com.bumptech.glide;

import reactive.Observer;
import reactive.TaskScheduler;

/**
 * Stand-in stream type (part of the small stream library in stubs/): a source of values that
 * starts its work when an observer subscribes with G.
 */
public abstract class e_2 {
    protected abstract void subscribeActual(Observer observer);

    /** Subscribes; an error thrown by the source goes to the observer. */
    public final void G(Observer observer) {
        try {
            subscribeActual(observer);
        } catch (Throwable error) {
            g_2.z(error);
            observer.onError(error);
        }
    }

    /** The same stream, subscribed on the given scheduler's thread. */
    public final e_2 I(TaskScheduler scheduler) {
        e_2 source = this;
        return new e_2() {
            @Override
            protected void subscribeActual(Observer observer) {
                scheduler.schedule(() -> source.G(observer));
            }
        };
    }
}
