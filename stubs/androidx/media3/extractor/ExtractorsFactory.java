// Stand-in for media3's ExtractorsFactory (media3-extractor).
package androidx.media3.extractor;

import android.net.Uri;

import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/**
 * Makes a new set of extractors for each stream.
 */
public interface ExtractorsFactory {
    Extractor[] createExtractors();

    /** Extractors for a stream with the given address and response headers. */
    default Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }

    default ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return c_2.d(this, factory);
    }

    default ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
        return c_2.b(this, codecFlags);
    }

    default ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return c_2.c(this, enabled);
    }
}
