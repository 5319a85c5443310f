// Stand-in for the desugaring library's j$.util.Objects (java.util.Objects).
package j$.util;

/**
 * The null-safe helpers the app calls.
 */
public final class Objects {
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static String toString(Object o) {
        return String.valueOf(o);
    }
}
