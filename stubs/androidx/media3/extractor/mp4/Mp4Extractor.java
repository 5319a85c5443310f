// Stand-in for media3's Mp4Extractor (media3-extractor).
package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;

public class Mp4Extractor implements Extractor {
    /**
     * Empty here; media3's Mp4Extractor resets its parsing state on seek.
     */
    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
