/*
 * Records user-property changes and events in memory; each call appends one record, in call order,
 * and repeats are never merged.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in analytics backend: keeps what was logged.
public final class EventLogger {
    /**
     * Copy-on-write lists allow reading the records from other threads while logging continues.
     */
    public final List<UserProperty> userProperties = new CopyOnWriteArrayList<>();
    public final List<Event> events = new CopyOnWriteArrayList<>();

    /**
     * Argument order is timestamp, value, origin, name, matching the record's constructor; a
     * repeated name adds a new record rather than replacing one.
     */
    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.add(new UserProperty(timestamp, value, origin, name));
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        // The record keeps the same Bundle object, so later changes to params show through it.
        events.add(new Event(timestamp, params, origin, name));
    }

    public static final class UserProperty {
        public final long timestamp;
        public final Object value;
        public final String origin;
        public final String name;

        public UserProperty(long timestamp, Object value, String origin, String name) {
            this.timestamp = timestamp;
            this.value = value;
            this.origin = origin;
            this.name = name;
        }
    }

    public static final class Event {
        public final long timestamp;
        public final Bundle params;
        public final String origin;
        public final String name;

        public Event(long timestamp, Bundle params, String origin, String name) {
            this.timestamp = timestamp;
            this.params = params;
            this.origin = origin;
            this.name = name;
        }
    }
}
