/*
 * Holds the separator and empty-piece flag that SplitIterator reads. An empty separator is
 * refused: indexOf would match at the current offset and the offset would never advance.
 */
package splitting;

// A separator and whether empty pieces are left out.
public final class SplitterInput {
    public final String separator;
    public final boolean omitEmptyStrings;

    public SplitterInput(String separator, boolean omitEmptyStrings) {
        if (separator == null || separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
