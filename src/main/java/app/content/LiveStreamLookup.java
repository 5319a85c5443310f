/*
 * Store callable that accepts only kind 14. It looks up the target LiveStream's streamId with
 * OneArgQuery code 12 and returns the first stored match.
 */
package app.content;

import app.watchhistory.OneArgQuery;
import com.britetro.shamnatvnew.data.model.LiveStream;

import query.QueryRunner;

import java.util.List;
import java.util.concurrent.Callable;

/** Store look-up; kind 14 returns the stored live stream of that id, failing when there is none. */
public final class LiveStreamLookup implements Callable {
    public final ItemLocalSourceImpl store;
    public final int kind;
    public final Object target;

    public LiveStreamLookup(ItemLocalSourceImpl store, int kind, Object target) {
        this.store = store;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        if (kind != 14) throw new IllegalArgumentException("no look-up " + kind);
        LiveStream stream = (LiveStream) target;
        // streamId is the table's primary key, so this list holds zero or one stream.
        List found = (List) QueryRunner.run(store.database, true, false, new OneArgQuery(stream.streamId, 12));
        // An unstored stream fails here instead of giving null to the caller.
        if (found.isEmpty()) throw new IllegalStateException("live stream " + stream.streamId + " is not in the store");
        return found.get(0);
    }
}
