package pools;

// An engine job's callback pool.
public final class ObjectPool {
    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
    }
}
