package provider;

/**
 * Hands out one kind of object of the app's graph.
 */
public interface InstanceProvider {
    Object get();
}
