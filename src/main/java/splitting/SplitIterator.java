/*
 * Cuts the text into pieces in the constructor, starting at the given offset and splitting at each
 * occurrence of the input's separator. hasNext and next then only walk the finished list.
 */
package splitting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// The pieces of a text between the input's separators.
public final class SplitIterator implements Iterator<String> {
    private final Iterator<String> pieces;

    public SplitIterator(SplitterSource source, SplitterInput input, CharSequence text, int offset) {
        // An offset equal to the length is allowed: it yields one empty piece, or none when empty
        // pieces are omitted.
        if (offset < 0 || offset > text.length()) {
            throw new IndexOutOfBoundsException("offset " + offset + " outside a text of length " + text.length());
        }
        String s = text.toString();
        List<String> list = new ArrayList<>();
        int end;
        // Example: "a,,b" with separator "," from offset 0 gives "a", "", "b", or "a", "b" when
        // omitting empty pieces. A trailing separator adds a final empty piece.
        do {
            end = s.indexOf(input.separator, offset);
            String piece = s.substring(offset, end == -1 ? s.length() : end);
            if (!input.omitEmptyStrings || !piece.isEmpty()) {
                list.add(piece);
            }
            // When end is -1 this value is never read, because the loop stops.
            offset = end + input.separator.length();
        } while (end != -1);
        pieces = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public String next() {
        return pieces.next();
    }
}
