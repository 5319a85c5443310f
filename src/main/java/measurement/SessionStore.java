/*
 * Shared session state held in atomics, so threads can read and update each field without locks.
 */
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Session state.
public final class SessionStore {
    public final long sessionTimeout;
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> rolloutState = new AtomicReference<>();

    public SessionStore(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public boolean isSessionExpired(long timestamp) {
        // Expired only when strictly past the timeout: last activity 1000 with timeout 500 gives
        // false at 1500 and true at 1501.
        return lastActivityTime.get() + sessionTimeout < timestamp;
    }
}
