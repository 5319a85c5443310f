package stream;

import reactive.Observer;

/**
 * A stream seen as an observable.
 */
public final class StreamObservable extends com.bumptech.glide.d_2 {
    public final com.bumptech.glide.e_2 source;

    public StreamObservable(com.bumptech.glide.e_2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.G(observer);
    }
}
