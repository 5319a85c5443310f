// Stand-in for Cronet's UploadDataProviders (org.chromium.net): its file-channel provider.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public final class UploadDataProviders {
    public interface FileChannelProvider {
        FileChannel getChannel() throws IOException;
    }
}
