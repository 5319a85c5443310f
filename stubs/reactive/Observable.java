package reactive;

/**
 * Stand-in observable type (part of the small stream library in stubs/): a stream of the
 * observable kind, subscribed the same way as Flowable.
 */
public abstract class Observable extends Flowable {
}
