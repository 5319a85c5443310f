package splitting;

import java.util.Iterator;

// Cuts a text into pieces.
public interface SplitterSource {
    Iterator iterateSplits(SplitterInput input, CharSequence text);
}
