/*
 * Hands seek, release and getUnderlyingImplementation on to a wrapped media3 Extractor.
 */
package extractors;

import androidx.media3.extractor.Extractor;

// Wraps the Matroska extractor.
public final class MkvExtractorWrapper implements Extractor {
    public final Extractor extractor;

    public MkvExtractorWrapper(Extractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        // Forwards the question instead of returning the wrapped extractor, so the answer is
        // whatever that extractor reports as its own implementation.
        return extractor.getUnderlyingImplementation();
    }
}
