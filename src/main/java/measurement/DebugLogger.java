/*
 * Verbose log that both prints to the Android log under the logger's tag and keeps each message
 * for later reading.
 */
package measurement;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Measurement log; `verbose` keeps its lines.
public final class DebugLogger {
    public final String tag;
    public final Channel verbose = new Channel();

    public DebugLogger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public final class Channel {
        /**
         * A copy-on-write list lets readers iterate while other threads log.
         */
        public final List<String> lines = new CopyOnWriteArrayList<>();

        public void log(String message) {
            lines.add(message);
            Log.println(Log.VERBOSE, tag, message);
        }

        public void logValue(long value, String message) {
            // Example: logValue(42, "count") records "count: 42".
            log(message + ": " + value);
        }
    }
}
