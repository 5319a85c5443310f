/*
 * Checks further roles of GenericDelegate, each chosen by the int or object passed to its
 * constructor: a set of IPv6 prefixes, a consent map rendered as a three-digit code, session
 * bookkeeping over a Measurement, a ranked state cell, a latch released by task outcomes and a
 * preferences-file task. The session tests share the fields m, holder and s, which are rebuilt for
 * each test. Results are read back from m's event logger, tracker and session store.
 */
package jobs;

import android.util.Log;

import app.core.*;
import measurement.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.Inet6Address;
import java.util.*;

import static measurement.ConsentStatus.*;
import static measurement.ConsentType.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DelegateRolesTest {
    static void add(GenericDelegate d, String ip, int len, boolean in) throws Exception {
        // Every caller passes an IPv6 literal, so getByName returns an Inet6Address.
        d.addPrefix((Inet6Address) Inet6Address.getByName(ip), len, in);
    }

    @Test
    public void routeSetMergesIncludedRanges() throws Exception {
        var d = new GenericDelegate(27);
        add(d, "2001:db9::", 32, true);
        add(d, "2001:db8::", 32, true);
        add(d, "2001:db8::", 48, false);
        // Included prefixes come back sorted by address rather than in insertion order.
        assertEquals("[2001:db8::/32, 2001:db9::/32]", d.filterByFlag(true).toString());
        assertEquals("[2001:db8::/48]", d.filterByFlag(false).toString());
        List want = new ArrayList();
        // Removing 2001:db8::/48 from 2001:db8::/32 leaves 16 sibling blocks; for example i = 0
        // gives 2001:db8:1::/48 and i = 15 gives 2001:db8:8000::/33.
        for (int i = 0; i < 16; i++) want.add("2001:db8:" + Integer.toHexString(1 << i) + "::/" + (48 - i));
        want.add("2001:db9::/32");
        assertEquals(want.toString(), d.mergeLeaves().toString());
        // Merging leaves the stored set as it was, with the three added prefixes.
        assertEquals(3, ((TreeSet) d.target).size());
        d = new GenericDelegate(27);
        add(d, "::", 0, true);
        add(d, "100::", 8, false);
        add(d, "8000::", 1, false);
        // The whole space minus 100::/8 and 8000::/1 splits into seven blocks, from ::/8 up to
        // 4000::/2.
        assertEquals("[::/8, 200::/7, 400::/6, 800::/5, 1000::/4, 2000::/3, 4000::/2]", d.mergeLeaves().toString());
    }

    @Test
    public void consentIsSetFromStatusesAndCodes() {
        var d = new GenericDelegate(8);
        // toString renders the consent state as three digits, and kind 8 starts at "100".
        assertEquals("100", d.toString());
        d.putConsent(AD_STORAGE, TCF);
        String codes = "";
        for (int c : new int[] {-10, -20, -30, 0, 30, 99}) {
            d.setConsentFromCode(ANALYTICS_STORAGE, c);
            // Each code sets ANALYTICS_STORAGE, and the third digit records the result: -10, -20,
            // -30, 0, 30 and 99 give 3, 5, 7, 5, 4 and 0.
            codes += d.toString().charAt(2);
        }
        assertEquals("357540", codes);
        // The middle digit 7 comes from AD_STORAGE set to TCF; the last digit keeps the 0 from
        // code 99.
        assertEquals("170", d.toString());
        Map one = Collections.singletonMap(AD_STORAGE, API);
        EnumMap mine = new EnumMap(one);
        var copy = new GenericDelegate(mine);
        copy.putConsent(ANALYTICS_STORAGE, MANIFEST);
        // A null status clears AD_STORAGE back to 0, and MANIFEST shows as 3, giving "103".
        copy.putConsent(AD_STORAGE, null);
        assertEquals("103", copy.toString());
        // The constructor copies the map, since writing to the copy leaves the caller's map
        // unchanged.
        assertEquals(one, mine);
    }

    final Measurement m = new Measurement(new SessionStore(1000), new timing.Clock(), new DebugLogger("M"), new EventLogger());
    final MeasurementHolder holder = new MeasurementHolder(m, Thread.currentThread());
    final GenericDelegate s = new GenericDelegate(9, holder);

    String events() {
        String out = "";
        // Each event renders as its name, its _sid and its _ffr parameters, so missing parameters
        // show as "null".
        for (var e : m.eventLogger.events) out += e.name + e.params.get("_sid") + e.params.get("_ffr") + ";";
        return out;
    }

    @Test
    public void sessionStartLogsIdAndRollout() {
        s.startSession(12345678);
        var sid = m.eventLogger.userProperties.get(0);
        // The session id is the start time divided by 1000: 12345678 gives 12345.
        assertEquals("_sid12345", sid.name + sid.value);
        assertEquals("_s12345null;", events());
        m.sessionStore.rolloutState.set("r1");
        s.startSession(20000000);
        // Once a rollout state is set, a new session also logs "_ssr", which has no _sid and has
        // _ffr r1.
        assertEquals("_s12345null;_s20000null;_ssrnullr1;", events());
        assertEquals(20000, m.sessionStore.sessionId.get());
        m.enabled = false;
        s.startSession(30000000);
        // With measurement disabled, no third user property is recorded.
        assertEquals(2, m.eventLogger.userProperties.size());
    }

    @Test
    public void refreshStartsNewSessionOnlyWhenExpired() {
        holder.initialized = true;
        s.startSession(10000);
        // A gap of 900 after the start only updates the last activity time and logs nothing new.
        s.refreshSession(10900);
        assertEquals(10900, m.sessionStore.lastActivityTime.get());
        assertEquals("_s10null;", events());
        assertEquals(0, m.tracker.expiredSessions.get());
        // A gap of 1100 since the last activity ends the session: a new "_s" event is logged and
        // the expired count rises to 1.
        s.refreshSession(12000);
        assertEquals("_s10null;_s12null;", events());
        assertEquals(1, m.tracker.expiredSessions.get());
    }

    @Test
    public void foregroundCheckAndDebugFlag() {
        s.checkForeground();
        // The session id is set to the current time in seconds, within a tolerance of 1.
        assertEquals(System.currentTimeMillis() / 1000, m.sessionStore.sessionId.get(), 1);
        assertFalse(m.sessionStore.startNewSession.get());
        assertTrue(m.logger.verbose.lines.contains("Detected application was in foreground"));
        var debug = new GenericDelegate(new ServiceContext(), m);
        assertFalse(debug.isDebugEnabled());
        // The debug flag follows Log.isLoggable for tag "M": it is false by default and true once
        // the DEBUG level is set.
        org.robolectric.shadows.ShadowLog.setLoggable("M", Log.DEBUG);
        assertTrue(debug.isDebugEnabled());
    }

    @Test
    public void stateCellFollowsRanks() {
        var d = new GenericDelegate(3);
        assertSame(StateConstants.DEFAULT, d.getCurrentState());
        State error = new ErrorState(5), low = new ActiveState(1), high = new ActiveState(2), wait = new PendingState(9);
        d.updateState(error);
        // Any state replaces the default one.
        assertSame(error, d.getCurrentState());
        d.updateState(high);
        d.updateState(low);
        // A lower-ranked update is dropped, so high stays after low.
        assertSame(high, d.getCurrentState());
        d.updateState(wait);
        d.updateState(new ActiveState(10));
        // Pending wait holds against ActiveState(10).
        assertSame(wait, d.getCurrentState());
        var none = new GenericDelegate(3, new flows.AtomicState(null));
        assertNull(none.getCurrentState());
        // A cell holding null reports null and rejects every update with StateUpdateException.
        assertThrows(StateUpdateException.class, () -> none.updateState(low));
    }

    static void releases(java.util.function.Consumer<GenericDelegate> call) throws Exception {
        var d = new GenericDelegate(18);
        Thread waiter = new Thread(() -> {
            try { ((java.util.concurrent.CountDownLatch) d.target).await(); } catch (InterruptedException e) { }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.sleep(1);
        call.accept(d);
        // The 5 s join bounds the test; a waiter still alive after it means the latch was not
        // released.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }

    @Test
    public void latchIsReleasedByAnyOutcome() throws Exception {
        releases(d -> d.onSuccess("ok"));
        releases(d -> d.onFailure(new Exception()));
        releases(GenericDelegate::onCanceled);
    }

    static Object task(String name) {
        // Kind 1 checks the file produced by the supplier and returns it.
        return new PreferencesFileTask(1, (datastore.FileSupplier) () -> new File(name)).invoke();
    }

    @Test
    public void preferencesFileIsReleasedOrChecked() {
        File file = new File("a.preferences_pb");
        String path = file.getAbsolutePath();
        FileLocks.activePaths.add(path);
        new PreferencesFileTask(0, file).invoke();
        // Kind 0 removes the file's absolute path from the active set.
        assertFalse(FileLocks.activePaths.contains(path));
        assertEquals(file.getAbsoluteFile(), task("a.preferences_pb"));
        // Only names ending in ".preferences_pb" pass; "user.pb" and "user" throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> task("user.pb"));
        assertThrows(IllegalStateException.class, () -> task("user"));
    }
}
