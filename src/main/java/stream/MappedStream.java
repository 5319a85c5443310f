/*
 * Subscribing attaches an inner observer to the source. It passes each value through mapper.invoke
 * and forwards errors and completion unchanged. If the mapper throws, Errors.throwIfFatal checks
 * the throwable first, and then it is delivered as onError.
 */
package stream;

import functions.DbFunction;
import reactive.Errors;
import reactive.Flowable;
import reactive.Observer;

/**
 * The source's values passed through the mapper.
 */
public final class MappedStream extends Flowable {
    public final Flowable source;
    public final DbFunction mapper;
    public final int kind;

    public MappedStream(Flowable source, DbFunction mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(new Observer() {
            @Override
            public void onNext(Object value) {
                Object mapped;
                try {
                    mapped = mapper.invoke(value);
                } catch (Throwable error) {
                    Errors.throwIfFatal(error);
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
