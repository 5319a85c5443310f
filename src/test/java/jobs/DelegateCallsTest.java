/*
 * Checks GenericDelegate, which is built from an int and a target object and picks its behaviour
 * from that pair. Each test wraps a real or Robolectric-backed object, makes one call and inspects
 * the object's state afterwards. The tests share the application context, a TemporaryFolder for
 * files and a log that callbacks append to. Because JUnit builds a new instance for every test,
 * each test starts with an empty log.
 */
package jobs;
import android.app.Dialog;
import android.content.*;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.extractor.*;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import java.io.*;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import app.core.GenericDelegate;
import coroutines.ContinuationImpl;
import engine.*;
import executors.TaskExecutor;
import fragments.*;
import splitting.SplitterInput;
import viewcompat.*;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class DelegateCallsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append one character or value per call, and assertions compare the whole string,
     * so both the count and the order of calls are checked.
     */
    final StringBuilder log = new StringBuilder();
    /**
     * Builds a delegate with an explicit kind and target; most tests pass 0, and the menu tests
     * also use 19.
     */
    static GenericDelegate d(int k, Object t) {
        return new GenericDelegate(k, t);
    }

    @Test
    public void encode() throws Exception {
        // A pool with a 1 << 20 = 1,048,576-byte limit, seeded below with one 65536-byte array so
        // the test can tell whether encode returned that same array.
        var pool = new arraypool.ByteArrayPool(1 << 20);
        byte[] b = new byte[65536];
        pool.put(b);
        File file = tmp.newFile();
        var d = d(0, pool);
        // encode copies the stream into the file and reports true, and the file then holds exactly
        // "hi".
        assertTrue(d.encode(new ByteArrayInputStream("hi".getBytes()), file, new encoding.EncodeOptions()));
        assertEquals("hi", new String(Files.readAllBytes(file.toPath())));
        // The same array comes back from the pool, so encode borrowed the seeded buffer and put it
        // back.
        assertSame(b, pool.get(65536, byte[].class));
        pool.put(b);
        // With a null stream and a directory as the destination, encode reports false, and the
        // next assertSame shows the buffer is still returned to the pool.
        assertFalse(d.encode(null, tmp.getRoot(), null));
        assertSame(b, pool.get(65536, byte[].class));
    }

    /**
     * Joins the simple class names with ";" and marks "(mkv)" where the wrapper's underlying
     * implementation is a MatroskaExtractor, so a single string checks type, wrapping and order.
     */
    static String names(Extractor[] all) {
        String out = "";
        for (Extractor e : all) out += e.getClass().getSimpleName() + (e.getUnderlyingImplementation() instanceof MatroskaExtractor ? "(mkv);" : ";");
        return out;
    }

    @Test
    public void extractors() {
        var d = d(0, new DefaultExtractorsFactory());
        String all = "FlvExtractor;MkvExtractorWrapper(mkv);Mp4Extractor;";
        assertEquals(all, names(d.createExtractors()));
        // The URI overload, called with a .mkv address and no headers, yields the same three
        // extractors in the same order.
        assertEquals(all, names(d.createExtractors(Uri.parse("http://h/a.mkv"), java.util.Map.of())));
        // Each setter returns the delegate itself, so calls can be chained.
        assertSame(d, d.setSubtitleParserFactory(null));
        assertSame(d, d.experimentalSetCodecsToParseWithinGopSampleDependencies(1));
        assertSame(d, d.experimentalSetTextTrackTranscodingEnabled(true));
    }

    @Test
    public void mediaState() {
        // Four distinct lambdas compare only by identity in assertArrayEquals, so a swap between
        // executor fields would fail the check.
        TaskExecutor a = r -> {}, b = r -> {}, c = r -> {}, e = r -> {};
        Object[] s = {a, b, c, e, new JobListener() {}, new JobListener() {}, new pools.ObjectPool(1)};
        // createMediaState must copy the seven provided objects into the EngineJob fields in
        // exactly the order compared below.
        EngineJob j = (EngineJob) d(0, new support.Providers(a, b, c, e, s[4], s[5], s[6])).createMediaState();
        assertArrayEquals(s, new Object[] {j.diskCacheExecutor, j.sourceExecutor, j.sourceUnlimitedExecutor,
                j.animationExecutor, j.jobListener, j.resourceListener, j.pool});
    }

    @Test
    public void channel() throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), "abc".getBytes());
        ByteBuffer b = ByteBuffer.allocate(8);
        try (FileChannel ch = d(0, file).getChannel()) {
            // read fills 3 of the 8 bytes, because the file holds only "abc".
            assertEquals(3, ch.read(b));
        }
        assertEquals("abc", new String(b.array(), 0, 3));
        // A path below a regular file cannot be opened, so getChannel throws FileNotFoundException
        // instead of returning a channel.
        assertThrows(FileNotFoundException.class, () -> d(0, new File(file, "x")).getChannel());
    }

    @Test
    public void collect() {
        flows.AtomicState cell = new flows.AtomicState("on");
        var d = d(0, cell);
        assertSame(cell.scope, d.getScope());
        ContinuationImpl c = new ContinuationImpl(null, null);
        // collect hands the collector the cell's current value ("on") and the same continuation (k
        // == c gives "true"), then returns the collector's result unchanged.
        assertEquals("r", d.collect((v, k) -> { log.append(v).append(k == c); return "r"; }, c));
        assertEquals("ontrue", "" + log);
    }

    @Test
    public void splits() {
        GenericDelegate d = new GenericDelegate(0);
        // String.join accepts the lambda as an Iterable; with false, "a,,b" keeps its empty middle
        // piece and gives "a||b".
        assertEquals("a||b", String.join("|", () -> d.iterateSplits(new SplitterInput(",", false), "a,,b")));
        // With true the empty piece is dropped, giving "a|b".
        assertEquals("a|b", String.join("|", () -> d.iterateSplits(new SplitterInput(",", true), "a,,b")));
    }

    @Test
    public void dialogContent() {
        DialogFragment f = new DialogFragment();
        f.view = new View(ctx);
        f.dialog = new Dialog(ctx);
        LifecycleOwner owner = new LifecycleOwner() {};
        // A null owner must not throw; the later calls supply a real owner.
        d(0, f).onChanged(null);
        f.showsDialog = false;
        // With showsDialog false the view is never attached, so it has no parent.
        d(0, f).onChanged(owner);
        assertNull(f.view.getParent());
        f.showsDialog = true;
        // With showsDialog true the view is placed in the dialog window and its root becomes the
        // decor view.
        d(0, f).onChanged(owner);
        assertSame(f.dialog.getWindow().getDecorView(), f.view.getRootView());
        // Once the view is attached, a further call with the same fragment throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> d(0, f).onChanged(owner));
    }

    static InsetsHolder insets(int top) {
        // Insets with only a top value; two calls with 24 give equal but distinct objects, used to
        // separate equality from identity.
        return new InsetsHolder(new InsetsImpl(0, top, 0, 0, false));
    }

    @Test
    public void insets() {
        CoordinatorLayout c = new CoordinatorLayout(ctx);
        var d = d(0, c);
        InsetsHolder top = insets(24), none = insets(0), same = insets(24);
        // A non-zero top inset is returned as given, stored, turns on status-bar background
        // drawing, clears willNotDraw and requests layout.
        assertSame(top, d.applyWindowInsets(c, top));
        assertTrue(c.lastInsets == top && c.drawStatusBarBackground && !c.willNotDraw() && c.isLayoutRequested());
        // A zero top inset turns background drawing off and lets the view skip drawing again.
        d.applyWindowInsets(c, none);
        assertTrue(c.lastInsets == none && !c.drawStatusBarBackground && c.willNotDraw());
        // After a background colour is set, zero insets no longer mark the view as not drawing
        // (checked at the end).
        c.setBackgroundColor(1);
        d.applyWindowInsets(c, top);
        // Laying out clears the pending request, so the next check can prove that equal insets
        // neither replace the stored object nor request another layout.
        c.layout(0, 0, 9, 9);
        assertSame(same, d.applyWindowInsets(c, same));
        assertTrue(c.lastInsets == top && !c.isLayoutRequested());
        d.applyWindowInsets(c, none);
        assertTrue(!c.drawStatusBarBackground && !c.willNotDraw());
    }

    /**
     * Adds one menu provider per flag; its handler logs 'h' and returns the flag, and its prepare
     * step logs 'p'.
     */
    Toolbar toolbar(boolean... handles) {
        Toolbar t = new Toolbar(ctx);
        for (boolean h : handles) t.menuHost.providers.add(new MenuItemEntry(new MenuOwner() {
            public boolean handleItemSelected() { log.append('h'); return h; }
            public void prepareMenu() { log.append('p'); }
        }));
        return t;
    }

    @Test
    public void itemSelected() {
        RoboMenuItem item = new RoboMenuItem(1);
        // Providers are asked in order until one returns true, so false, true, true logs only two
        // 'h' and yields true.
        assertTrue(d(19, toolbar(false, true, true).menuView).onNavigationItemSelected(null, item));
        assertEquals("hh", "" + log);
        assertFalse(d(19, toolbar(false).menuView).onNavigationItemSelected(null, item));
        // Kind 0 on the toolbar itself yields false without asking any provider, so the log gains
        // no 'h'.
        assertFalse(d(0, toolbar(true)).onNavigationItemSelected(null, item));
        assertEquals("hhh", "" + log);
    }

    @Test
    public void menuClosed() {
        Toolbar t = toolbar(true, false);
        t.menuView.menuBuilderCallback = d(0, t);
        // Closing through the menu view reaches the toolbar's delegate, which prepares both
        // providers ("pp").
        d(19, t.menuView).onMenuClosed(null);
        assertEquals("pp", "" + log);
        t.menuView.presenter = new support.OverflowPresenter();
        d(0, t).onMenuClosed(null);
        t.menuView.presenter.showOverflowMenu();
        d(0, t).onMenuClosed(null);
        // Across the two calls, one made before and one after the overflow menu is shown, exactly
        // two more 'p' are logged.
        assertEquals("pppp", "" + log);
    }

    @Test
    public void activityResult() {
        FragmentManager m = new FragmentManager(null);
        Fragment f = new Fragment() {
            public void onActivityResult(int q, int r, Intent i) { log.append(q).append(r).append(i.getAction()); }
        };
        m.fragmentStore.active.put(f.who, f);
        // The first record names no active fragment; the second targets f with request code 7.
        m.launchedFragments.add(new BackStackRecord("gone", 1));
        m.launchedFragments.add(new BackStackRecord(f.who, 7));
        // Three deliveries empty the queue, but f is called once with code 7, result -1 and action
        // "ok"; the unknown record yields no callback.
        for (int i = 0; i < 3; i++) d(0, m).deliverResult(new results.ActivityResult(-1, new Intent("ok")));
        assertEquals("7-1ok", "" + log);
        assertTrue(m.launchedFragments.isEmpty());
    }
}
