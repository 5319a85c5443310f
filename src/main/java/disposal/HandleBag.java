package disposal;

/**
 * The history screen's name for the one bag of handles.
 */
public final class HandleBag extends disposables.CompositeDisposable {
}
