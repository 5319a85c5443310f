// Stand-in for media3's SubtitleParser (media3-extractor).
package androidx.media3.extractor.text;

public interface SubtitleParser {
    interface Factory {
    }
}
