/*
 * Bundles the session store, clock, debug logger and event logger with an enabled flag and an
 * expired-session tracker; the static checks throw IllegalStateException naming the component when
 * a caller passes null.
 */
package measurement;

// The measurement components; a missing one fails its check.
public final class Measurement {
    public final SessionStore sessionStore;
    public final timing.Clock clock;
    public final DebugLogger logger;
    public final EventLogger eventLogger;
    /**
     * Each Measurement has its own tracker, created with it.
     */
    public final SessionTracker tracker = new SessionTracker();
    /**
     * Volatile so a change from one thread is seen by others; measurement starts enabled.
     */
    public volatile boolean enabled = true;

    public Measurement(SessionStore sessionStore, timing.Clock clock, DebugLogger logger, EventLogger eventLogger) {
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.logger = logger;
        this.eventLogger = eventLogger;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionTracker getTracker() {
        return tracker;
    }

    public static void checkStore(SessionStore store) {
        if (store == null) throw new IllegalStateException("Component not created: session store");
    }

    public static void checkLogger(DebugLogger logger) {
        if (logger == null) throw new IllegalStateException("Component not created: logger");
    }

    public static void checkEventLogger(EventLogger eventLogger) {
        if (eventLogger == null) throw new IllegalStateException("Component not created: event logger");
    }
}
