package encoding;

import java.io.File;

/**
 * Writes data to a file. Returns true when the whole of it was written.
 */
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
