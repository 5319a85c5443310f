package disposables;

import disposal.Handle;

import java.util.ArrayList;
import java.util.List;

/**
 * A bag of handles; disposing the bag disposes each of them, and later adds at once.
 */
public class CompositeDisposable implements Handle {
    public final List<Handle> handles = new ArrayList<>();
    public boolean disposed;

    public synchronized void add(Handle handle) {
        if (disposed) handle.dispose();
        else handles.add(handle);
    }

    @Override
    public synchronized void dispose() {
        disposed = true;
        for (Handle handle : handles) handle.dispose();
        handles.clear();
    }
}
