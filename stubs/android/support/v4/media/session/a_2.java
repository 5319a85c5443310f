package android.support.v4.media.session;

import async.CallableSource;
import functions.DbFunction;
import query.QueryRunner;
import reactive.CursorUtil;
import storage.SqlDatabase;
import stream.QueryStream;

/**
 * Stand-in factory of the small stream library in stubs/: database streams and completables.
 */
public final class a_2 {
    /** A stream that runs the query when subscribed and delivers its result. */
    public static QueryStream m(SqlDatabase database, DbFunction query) {
        return new QueryStream(database, query);
    }

    /** A completable that runs the statement in a transaction when subscribed. */
    public static CursorUtil l(SqlDatabase database, DbFunction statement) {
        return new CallableSource(0, () -> QueryRunner.run(database, false, true, statement));
    }
}
