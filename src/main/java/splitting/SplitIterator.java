package splitting;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the pieces of a text between the input's separators, from `offset` on. "a,,b" cut at
 * "," gives "a", "" and "b" ("a" and "b" when empty strings are omitted); an empty text gives one
 * empty piece, or none when empty strings are omitted.
 */
public final class SplitIterator implements Iterator<String> {
    public final SplitterSource source;
    public final SplitterInput input;
    private final String text;
    // Start of the next piece; -1 once the last piece was cut.
    private int offset;
    private String next;

    public SplitIterator(SplitterSource source, SplitterInput input, CharSequence text, int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IndexOutOfBoundsException("offset " + offset + " outside a text of length " + text.length());
        }
        this.source = source;
        this.input = input;
        this.text = text.toString();
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        if (next == null) {
            next = cutNext();
        }
        return next != null;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String piece = next;
        next = null;
        return piece;
    }

    // Returns the next piece, or null when there is none.
    private String cutNext() {
        while (offset != -1) {
            int start = offset;
            int end = text.indexOf(input.separator, start);
            if (end == -1) {
                end = text.length();
                offset = -1;
            } else {
                offset = end + input.separator.length();
            }
            if (input.omitEmptyStrings && start == end) {
                continue;
            }
            return text.substring(start, end);
        }
        return null;
    }
}
