package androidx.media3.exoplayer.analytics;

import app.content.ItemLocalSourceImpl;
import app.watchhistory.OneArgQuery;
import com.britetro.shamnatvnew.data.model.LiveStream;

import query.QueryRunner;
import storage.SqlDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Store look-up; kind 14 reads the live stream by its id from the store and returns the stored
 * stream, failing when the store does not hold it.
 */
public final class b_2 implements Callable {
    public final ItemLocalSourceImpl store;
    public final int kind;
    public final Object target;

    public b_2(ItemLocalSourceImpl store, int kind, Object target) {
        this.store = store;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        if (kind != 14) throw new IllegalArgumentException("no look-up " + kind);
        LiveStream stream = (LiveStream) target;
        List found = (List) QueryRunner.run((SqlDatabase) store.database.liveStreamDao().database, true, false, new OneArgQuery(stream.getStreamId(), 12));
        if (found.isEmpty()) throw new IllegalStateException("live stream " + stream.getStreamId() + " is not in the store");
        return found.get(0);
    }
}
