package timing;

/**
 * Time source of a Measurement. The session code only requires that one is present and reads
 * System.currentTimeMillis and SystemClock.elapsedRealtime itself.
 */
public final class Clock {
}
