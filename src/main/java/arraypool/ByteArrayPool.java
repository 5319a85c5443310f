package arraypool;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reuses byte arrays. get hands out the shortest pooled array that is long enough, or a new one;
 * put gives an array back. The pool keeps at most maxBytes; an array that does not fit is dropped.
 */
public final class ByteArrayPool {
    public final int maxBytes;
    // Pooled arrays by length.
    private final TreeMap<Integer, ArrayDeque<byte[]>> arrays = new TreeMap<>();
    private int currentBytes;

    public ByteArrayPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    /**
     * Returns an array of at least `size` bytes, taken out of the pool when one is there. Only
     * byte arrays are pooled.
     */
    public synchronized <T> T get(int size, Class<T> arrayClass) {
        if (arrayClass != byte[].class) {
            throw new IllegalArgumentException("Only byte arrays are pooled, not " + arrayClass);
        }
        Map.Entry<Integer, ArrayDeque<byte[]>> entry = arrays.ceilingEntry(size);
        if (entry == null) {
            return arrayClass.cast(new byte[size]);
        }
        byte[] array = entry.getValue().pop();
        if (entry.getValue().isEmpty()) {
            arrays.remove(entry.getKey());
        }
        currentBytes -= array.length;
        return arrayClass.cast(array);
    }

    /**
     * Returns an array to the pool. The caller must not use it afterwards.
     */
    public synchronized void put(Object array) {
        byte[] bytes = (byte[]) array;
        if (currentBytes + bytes.length > maxBytes) {
            return;
        }
        arrays.computeIfAbsent(bytes.length, length -> new ArrayDeque<>()).push(bytes);
        currentBytes += bytes.length;
    }
}
