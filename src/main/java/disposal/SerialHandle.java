package disposal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one replaceable handle; disposing it disposes the held one and every later one.
 */
public final class SerialHandle implements Handle {
    public final AtomicReference<Handle> current = new AtomicReference<>();
    public volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
        Handle handle = current.getAndSet(null);
        if (handle != null) handle.dispose();
    }
}
