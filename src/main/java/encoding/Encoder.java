package encoding;

import java.io.File;

// Writes data to a file; true on success.
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
