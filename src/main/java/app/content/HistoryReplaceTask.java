/*
 * Store runnable that accepts only kind 23. It runs statement query 0 on the store's database,
 * then saves each WatchHistory in the target list one at a time. Any other kind throws before
 * anything runs.
 */
package app.content;

import com.britetro.shamnatvnew.data.model.WatchHistory;

import query.QueryRunner;
import storage.StatementQuery;

import java.util.List;

/** Store task; kind 23 replaces the watch history with the list (run inside one transaction). */
public final class HistoryReplaceTask implements Runnable {
    public final ItemLocalSourceImpl store;
    public final int kind;
    public final Object target;

    public HistoryReplaceTask(ItemLocalSourceImpl store, int kind, Object target) {
        this.store = store;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 23) throw new IllegalArgumentException("no task " + kind);
        QueryRunner.run(store.database, false, false, new StatementQuery(0));
        // target must be a List of WatchHistory, and an empty list leaves only the first step
        // done.
        for (Object item : (List) target) store.saveWatchHistory((WatchHistory) item);
    }
}
