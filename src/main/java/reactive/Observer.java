package reactive;

/**
 * Receives what a stream or a completable delivers: values, then an error or completion.
 */
public interface Observer {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
