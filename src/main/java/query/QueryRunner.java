package query;

import functions.DbFunction;
import storage.SqlDatabase;

public final class QueryRunner {
    /**
     * Runs the work on the database's connection and returns its result; with inTransaction it
     * runs in one transaction. readOnly marks a read; both kinds share the one connection.
     */
    public static Object run(SqlDatabase database, boolean readOnly, boolean inTransaction, DbFunction work) {
        if (!inTransaction) return work.invoke(database);
        Object[] result = new Object[1];
        database.runInTransaction(() -> result[0] = work.invoke(database));
        return result[0];
    }
}
