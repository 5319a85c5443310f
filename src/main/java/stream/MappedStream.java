package stream;

import functions.DbFunction;
import reactive.Observer;

/**
 * The source's values passed through the mapper.
 */
public final class MappedStream extends com.bumptech.glide.e_2 {
    public final com.bumptech.glide.e_2 source;
    public final DbFunction mapper;
    public final int kind;

    public MappedStream(com.bumptech.glide.e_2 source, DbFunction mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.G(new Observer() {
            @Override
            public void onNext(Object value) {
                Object mapped;
                try {
                    mapped = mapper.invoke(value);
                } catch (Throwable error) {
                    com.bumptech.glide.g_2.z(error);
                    observer.onError(error);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
