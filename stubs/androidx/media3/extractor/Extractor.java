// Stand-in for media3's Extractor (media3-extractor).
package androidx.media3.extractor;

/**
 * Reads one container format out of a media stream.
 */
public interface Extractor {
    /** Moves to the given byte position, which belongs to the given time. */
    void seek(long position, long timeUs);

    void release();

    /** The extractor that does the work; a wrapper returns the one it wraps. */
    default Extractor getUnderlyingImplementation() {
        return this;
    }
}
