// Stand-in for AndroidX's LiveData Observer (androidx.lifecycle), o = onChanged.
package androidx.lifecycle;

public interface f0_2 {
    void o(Object value);
}
