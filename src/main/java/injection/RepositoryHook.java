package injection;

// Fills an object's injected fields.
public interface RepositoryHook {
    void injectDependencies(Object instance);
}
