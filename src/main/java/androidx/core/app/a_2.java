package androidx.core.app;

import app.content.ItemLocalSourceImpl;

import query.QueryRunner;
import storage.SqlDatabase;
import storage.StatementQuery;

/**
 * Small task: kind 17 runs the target work (the weather work), kind 22 clears every content table
 * of the target store (the caller runs it inside one transaction).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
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
                QueryRunner.run((SqlDatabase) store.database.itemDao().database, false, false, new StatementQuery(2));
                return;
            }
            default:
                throw new IllegalArgumentException("no task " + kind);
        }
    }
}
