/*
 * Lazily maps a Flowable: nothing runs until subscribe, and each subscriber gets its own
 * MappedStream from the source through the mapper.
 */
package observe;

import functions.DbFunction;
import reactive.Flowable;
import reactive.Observable;
import reactive.Observer;
import stream.MappedStream;

/**
 * An observable of the source's values passed through the mapper.
 */
public final class MapObservable extends Observable {
    public final Flowable source;
    public final DbFunction mapper;

    public MapObservable(Flowable source, DbFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // A fresh stream per subscriber keeps subscriptions independent.
        new MappedStream(source, mapper, 0).subscribe(observer);
    }
}
