// Stand-in for media3's FlvExtractor (media3-extractor).
package androidx.media3.extractor.flv;

import androidx.media3.extractor.Extractor;

public class FlvExtractor implements Extractor {
    /**
     * Empty here; media3's FlvExtractor resets its parsing state on seek.
     */
    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
