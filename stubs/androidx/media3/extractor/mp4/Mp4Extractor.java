// Stand-in for media3's Mp4Extractor (media3-extractor).
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;

/**
 * Reads MP4 streams. It keeps the last seek and whether it was released.
 */
public class Mp4Extractor implements Extractor {
    public long position = -1;
    public long timeUs = -1;
    public boolean released;

    @Override
    public void seek(long position, long timeUs) {
        this.position = position;
        this.timeUs = timeUs;
    }

    @Override
    public void release() {
        released = true;
    }
}
