/*
 * Picks its work by kind when run. Kind 17 casts the target to Runnable and runs it. Kind 22 casts
 * it to the item store and runs StatementQuery code 2 on its database. Any other kind throws.
 */
package tasks;

import app.content.ItemLocalSourceImpl;

import query.QueryRunner;
import storage.StatementQuery;

/** Task: kind 17 runs the target (the weather work), kind 22 clears the store's content tables. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                ((Runnable) target).run();
                return;
            case 22: {
                ItemLocalSourceImpl store = (ItemLocalSourceImpl) target;
                // Code 2 deletes every row of the live stream, category, movie, series, episode
                // and EPG tables.
                QueryRunner.run(store.database, false, false, new StatementQuery(2));
                return;
            }
            default:
                throw new IllegalArgumentException("no task " + kind);
        }
    }
}
