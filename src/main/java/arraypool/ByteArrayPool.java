/*
 * Keeps byte arrays that are handed back for reuse and counts their total length against maxBytes.
 * Both methods synchronize on the pool.
 */
package arraypool;

import java.util.ArrayList;
import java.util.List;

// Reuses byte arrays, keeping at most maxBytes.
public final class ByteArrayPool {
    public final int maxBytes;
    private final List<byte[]> arrays = new ArrayList<>();
    private int currentBytes;

    public ByteArrayPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    public synchronized <T> T get(int size, Class<T> arrayClass) {
        if (arrayClass != byte[].class) {
            throw new IllegalArgumentException("Only byte arrays are pooled, not " + arrayClass);
        }
        // Best fit is the shortest array at least size long: with 8, 16 and 32 pooled, a request
        // for 10 gets the 16, returned with its old length and contents.
        byte[] best = null;
        for (byte[] array : arrays) {
            if (array.length >= size && (best == null || array.length <= best.length)) {
                best = array;
            }
        }
        if (best == null) {
            return arrayClass.cast(new byte[size]);
        }
        arrays.remove(best);
        currentBytes -= best.length;
        return arrayClass.cast(best);
    }

    public synchronized void put(Object array) {
        byte[] bytes = (byte[]) array;
        // An array that would push the total past the limit is dropped: with maxBytes 100 and 90
        // held, a 16-byte array is not kept.
        if (currentBytes + bytes.length > maxBytes) {
            return;
        }
        arrays.add(bytes);
        currentBytes += bytes.length;
    }
}
