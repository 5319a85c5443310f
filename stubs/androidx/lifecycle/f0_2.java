// Stand-in for AndroidX's LiveData Observer (androidx.lifecycle), o = onChanged.
package androidx.lifecycle;

/**
 * Told each new value of the data it observes.
 */
public interface f0_2 {
    void o(Object value);
}
