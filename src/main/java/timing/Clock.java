package timing;

// A Measurement's time source.
public final class Clock {
}
