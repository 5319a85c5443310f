package reactive;

/**
 * A database completable: subscribing runs its work and completes.
 */
public abstract class Completable extends tasks.Completion {
}
