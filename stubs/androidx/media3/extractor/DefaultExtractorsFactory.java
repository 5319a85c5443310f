// Stand-in for media3's DefaultExtractorsFactory (media3-extractor).
package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

import java.util.List;
import java.util.Map;

/**
 * Makes new FLV, Matroska and MP4 extractors, in that order, on every call.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[] {new FlvExtractor(), new MatroskaExtractor(), new Mp4Extractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
