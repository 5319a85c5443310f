package stream;

import async.CallableSource;
import functions.DbFunction;
import query.QueryRunner;
import reactive.Completable;
import storage.SqlDatabase;

/**
 * Stand-in factory of the small stream library in stubs/: database streams and completables.
 */
public final class Streams {
    /** A stream that runs the query when subscribed and delivers its result. */
    public static QueryStream query(SqlDatabase database, DbFunction query) {
        return new QueryStream(database, query);
    }

    /** A completable that runs the statement in a transaction when subscribed. */
    public static Completable completable(SqlDatabase database, DbFunction statement) {
        return new CallableSource(0, () -> QueryRunner.run(database, false, true, statement));
    }
}
