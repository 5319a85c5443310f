// Stand-in for media3's MatroskaExtractor (media3-extractor).
package androidx.media3.extractor.mkv;

import androidx.media3.extractor.Extractor;

public class MatroskaExtractor implements Extractor {
    public long position = -1;
    public long timeUs = -1;
    public boolean released;

    /**
     * Only records its arguments; media3's version resets its parsing state on seek.
     */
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
