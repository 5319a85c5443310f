package reactive;

/**
 * Stand-in stream type (part of the small stream library in stubs/): a source of values that
 * starts its work when an observer subscribes.
 */
public abstract class Flowable {
    protected abstract void subscribeActual(Observer observer);

    /** Subscribes; an error thrown by the source goes to the observer. */
    public final void subscribe(Observer observer) {
        try {
            subscribeActual(observer);
        } catch (Throwable error) {
            Errors.throwIfFatal(error);
            observer.onError(error);
        }
    }

    /** The same stream, subscribed on the given scheduler's thread. */
    public final Flowable subscribeOn(TaskScheduler scheduler) {
        Flowable source = this;
        return new Flowable() {
            @Override
            protected void subscribeActual(Observer observer) {
                scheduler.schedule(() -> source.subscribe(observer));
            }
        };
    }
}
