package splitting;

import java.util.Iterator;

/**
 * Cuts a text into pieces as the input describes.
 */
public interface SplitterSource {
    Iterator iterateSplits(SplitterInput input, CharSequence text);
}
