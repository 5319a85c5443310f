package pools;

/**
 * Keeps up to maxSize released objects for reuse.
 */
public final class ObjectPool {
    private final Object[] objects;
    private int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.objects = new Object[maxSize];
    }

    /** Returns a pooled object, or null when the pool is empty. */
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object object = objects[--size];
        objects[size] = null;
        return object;
    }

    /** Puts the object back; false when the pool is full. An object already pooled throws. */
    public synchronized boolean release(Object object) {
        for (int i = 0; i < size; i++) {
            if (objects[i] == object) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size == objects.length) {
            return false;
        }
        objects[size++] = object;
        return true;
    }
}
