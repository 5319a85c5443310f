/*
 * Wraps one object; its text form is the object's, or "null" when target is null.
 */
package shared;

// Holds one object.
public class Holder {
    public final Object target;

    public Holder(Object target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return String.valueOf(target);
    }
}
