// Stand-in for AndroidX's LiveData Observer (androidx.lifecycle).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
