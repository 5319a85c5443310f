// Stand-in for media3's ExtractorsFactory default-method bodies (media3-extractor).
package androidx.media3.extractor;

import androidx.media3.extractor.text.SubtitleParser;

public final class c_2 {
    public static ExtractorsFactory b(ExtractorsFactory factory, int codecFlags) {
        return factory;
    }

    public static ExtractorsFactory c(ExtractorsFactory factory, boolean enabled) {
        return factory;
    }

    public static ExtractorsFactory d(ExtractorsFactory factory, SubtitleParser.Factory subtitleParserFactory) {
        return factory;
    }
}
