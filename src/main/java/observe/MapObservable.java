package observe;

import functions.DbFunction;
import reactive.Observer;
import stream.MappedStream;

/**
 * An observable of the source's values passed through the mapper.
 */
public final class MapObservable extends com.bumptech.glide.d_2 {
    public final com.bumptech.glide.e_2 source;
    public final DbFunction mapper;

    public MapObservable(com.bumptech.glide.e_2 source, DbFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        new MappedStream(source, mapper, 0).G(observer);
    }
}
