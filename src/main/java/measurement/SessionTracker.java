/*
 * Thread-safe count of expired sessions, one increment per onSessionExpired call.
 */
package measurement;

import java.util.concurrent.atomic.AtomicInteger;

// Counts expired sessions.
public final class SessionTracker {
    public final AtomicInteger expiredSessions = new AtomicInteger();

    public void onSessionExpired() {
        expiredSessions.incrementAndGet();
    }
}
