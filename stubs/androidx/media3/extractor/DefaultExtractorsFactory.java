// Stand-in for media3's DefaultExtractorsFactory (media3-extractor).
package androidx.media3.extractor;

import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        // Three formats only; media3's default factory covers many more.
        return new Extractor[] {new FlvExtractor(), new MatroskaExtractor(), new Mp4Extractor()};
    }
}
