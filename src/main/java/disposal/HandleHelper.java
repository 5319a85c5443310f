package disposal;

/**
 * Helpers for SerialHandle.
 */
public final class HandleHelper {
    /**
     * Puts the handle into the holder; a holder already disposed disposes it at once.
     */
    public static boolean replace(SerialHandle holder, Handle handle) {
        holder.current.set(handle);
        if (holder.disposed) {
            holder.dispose();
            return false;
        }
        return true;
    }
}
