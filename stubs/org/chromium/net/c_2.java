// Stand-in for Cronet's upload file-channel provider (org.chromium.net), g = getChannel.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel g() throws IOException;
}
