package reactive;

/**
 * A database completable: subscribing runs its work and completes.
 */
public abstract class CursorUtil extends tasks.Completion {
}
