/*
 * Wraps a Class in a new ClassRef, the form the view-model factory's create takes.
 */
package db;

public final class ClassReferences {
    public static ClassRef forClass(Class jClass) {
        return new ClassRef(jClass);
    }
}
