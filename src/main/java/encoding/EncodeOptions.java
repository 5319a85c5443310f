package encoding;

// Options for one encode call.
public final class EncodeOptions {
}
