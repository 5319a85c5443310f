package viewcompat;

/**
 * The system window insets of a window, in pixels, and whether they were already consumed.
 * Equal values compare equal.
 */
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
        if (!(o instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl other = (InsetsImpl) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom
                && consumed == other.consumed;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(left, top, right, bottom, consumed);
    }
}
