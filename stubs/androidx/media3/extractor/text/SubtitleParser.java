// Stand-in for media3's SubtitleParser (media3-extractor).
package androidx.media3.extractor.text;

/**
 * Parses subtitles; `Factory` makes parsers for subtitle formats.
 */
public interface SubtitleParser {
    interface Factory {
    }
}
