package encoding;

/**
 * Options for one encode call. The stream encoder needs none, so it holds nothing yet.
 */
public final class EncodeOptions {
}
