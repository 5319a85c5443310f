package collections;

import java.util.Collection;

public final class CollectionHelper {
    // The size of a collection; other iterables give 10 as a starting capacity.
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
