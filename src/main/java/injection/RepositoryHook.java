package injection;

/**
 * Fills the injected fields of an object the framework created.
 */
public interface RepositoryHook {
    void injectDependencies(Object instance);
}
