package wrappers;

/**
 * Holds the app's component for the code that injects from it.
 */
public final class ComponentWrapper {
    public final Object component;

    public ComponentWrapper(Object component) {
        this.component = component;
    }
}
