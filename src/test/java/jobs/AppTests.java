package jobs;

import android.os.Looper;

import com.britetro.shamnatvnew.App;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.content.ItemLocalSource;
import blocking.BlockingResult;
import components.AppComponent;
import dataaccess.DataManager;

import reactive.Flowable;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the app's graph, blocking reads and waiting for background work. */
final class AppTests {
    static DataManager data() {
        App app = (App) RuntimeEnvironment.getApplication();
        return (DataManager) ((AppComponent) app.componentWrapper.component).dataManagerProvider.get();
    }

    static ItemLocalSource store() {
        return data().dao;
    }

    /** Subscribes and waits: the first value of a stream, or null for a completable. */
    static Object first(Object source) {
        BlockingResult result = new BlockingResult(1);
        if (source instanceof tasks.Completion) ((tasks.Completion) source).subscribe(result);
        else ((Flowable) source).subscribe(result);
        return result.await();
    }

    /** Runs the main looper until the condition holds (background threads get up to 5 s). */
    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
