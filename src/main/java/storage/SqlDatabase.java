package storage;

import android.database.sqlite.SQLiteDatabase;

import sqlite.SqlStatement;

/**
 * A SQLite database: the connection that statements are prepared on, and its transactions.
 */
public abstract class SqlDatabase implements sqlite.SqlDatabase {
    public final SQLiteDatabase database;

    protected SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SqlStatement prepare(String sql) {
        return new SqlStatement(database, sql);
    }

    /** Runs the task in one transaction: it commits when the task returns, else rolls back. */
    public void runInTransaction(Runnable task) {
        database.beginTransaction();
        try {
            task.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
