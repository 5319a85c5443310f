// Stand-in for media3's Extractor (media3-extractor).
package androidx.media3.extractor;

public interface Extractor {
    void seek(long position, long timeUs);

    void release();

    default Extractor getUnderlyingImplementation() {
        return this;
    }
}
