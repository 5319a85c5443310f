package stream;

import functions.DbFunction;
import query.QueryRunner;
import reactive.Flowable;
import reactive.Observer;
import storage.SqlDatabase;

/**
 * Runs its query when subscribed and delivers the result, if there is one, then completes.
 */
public final class QueryStream extends Flowable {
    public final SqlDatabase database;
    public final DbFunction query;

    public QueryStream(SqlDatabase database, DbFunction query) {
        this.database = database;
        this.query = query;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Object result = QueryRunner.run(database, true, false, query);
        if (result != null) observer.onNext(result);
        observer.onComplete();
    }
}
