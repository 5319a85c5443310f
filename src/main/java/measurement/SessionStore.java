package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Session state. A session has expired when more than `sessionTimeout` ms passed since the last
 * activity; before any activity (time 0) every later time counts as expired.
 */
public final class SessionStore {
    public static final long DEFAULT_TIMEOUT = 30 * 60 * 1000L;

    public final long sessionTimeout;
    public final AtomicBoolean startNewSession = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    // Rollout state sent with a new session as "_ssr"; null or empty sends nothing.
    public final AtomicReference<String> rolloutState = new AtomicReference<>();

    public SessionStore(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public boolean isSessionExpired(long timestamp) {
        return lastActivityTime.get() + sessionTimeout < timestamp;
    }
}
