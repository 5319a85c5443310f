/*
 * Adapts a Flowable into an Observable by passing each subscriber straight to the source, so
 * values, errors and completion arrive as the source emits them.
 */
package stream;

import reactive.Flowable;
import reactive.Observable;
import reactive.Observer;

/**
 * A stream seen as an observable.
 */
public final class StreamObservable extends Observable {
    public final Flowable source;

    public StreamObservable(Flowable source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
