package measurement;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Measurement log under one tag. `verbose` writes at Log.VERBOSE and keeps the lines it wrote.
 */
public final class DebugLogger {
    public final String tag;
    public final Channel verbose;

    public DebugLogger(String tag) {
        this.tag = tag;
        this.verbose = new Channel(tag, Log.VERBOSE);
    }

    public String getTag() {
        return tag;
    }

    /**
     * One log priority.
     */
    public static final class Channel {
        public final String tag;
        public final int priority;
        public final List<String> lines = new CopyOnWriteArrayList<>();

        public Channel(String tag, int priority) {
            this.tag = tag;
            this.priority = priority;
        }

        public void log(String message) {
            lines.add(message);
            Log.println(priority, tag, message);
        }

        // Written as "message: value".
        public void logValue(long value, String message) {
            log(message + ": " + value);
        }
    }
}
