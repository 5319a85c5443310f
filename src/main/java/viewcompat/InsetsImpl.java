/*
 * Stores four inset sizes and a consumed flag as an immutable value. equals compares all five
 * fields and hashCode hashes the same five, so equal objects share a hash.
 */
package viewcompat;

// A window's system insets and whether they were consumed.
public final class InsetsImpl {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final boolean consumed;

    public InsetsImpl(int left, int top, int right, int bottom, boolean consumed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    @Override
    public boolean equals(Object o) {
        // Insets that differ only in the consumed flag are not equal: (0, 24, 0, 0, false) differs
        // from (0, 24, 0, 0, true).
        return o instanceof InsetsImpl other && left == other.left && top == other.top && right == other.right
                && bottom == other.bottom && consumed == other.consumed;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom, consumed);
    }
}
