package androidx.lifecycle;

/**
 * Stand-in for AndroidX's lifecycle owner.
 */
public interface LifecycleOwner {
}
