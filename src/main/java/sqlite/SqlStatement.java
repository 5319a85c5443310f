/*
 * Collects bound values in a list and hands them to Android's SQLiteDatabase only when the
 * statement runs. A query goes through rawQueryWithFactory, whose factory binds the values onto
 * the compiled query. Any other statement goes to execSQL with the values as an array. The cursor
 * is made once and kept, so the values bound before the first step or getColumnIndex are the ones
 * used. The row getters read that kept cursor, so they need one of those calls first.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A prepared statement with 1-based parameters. A query is run on the first step or column
 * look-up and read row by row; any other statement is executed by step().
 */
public final class SqlStatement {
    public final SQLiteDatabase database;
    public final String sql;
    public final List<Object> args = new ArrayList<>();
    public Cursor cursor;

    public SqlStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    /**
     * Pads the list with nulls up to the index, so binding parameter 3 first leaves 1 and 2 as
     * NULL. An index below 1 fails in set.
     */
    private void bind(int index, Object value) {
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean isQuery() {
        String head = sql.trim().toUpperCase();
        return head.startsWith("SELECT") || head.startsWith("WITH");
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                for (int i = 0; i < args.size(); i++) {
                    Object value = args.get(i);
                    // SQLite parameters are 1-based, hence i + 1. A value that is not null, Long
                    // or Double is bound as a String.
                    if (value == null) query.bindNull(i + 1);
                    else if (value instanceof Long) query.bindLong(i + 1, (Long) value);
                    else if (value instanceof Double) query.bindDouble(i + 1, (Double) value);
                    else query.bindString(i + 1, (String) value);
                }
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    /** Moves to the next row of a query; executes any other statement and returns false. */
    public boolean step() {
        if (!isQuery()) {
            // A non-query yields no rows, so step reports false right after executing.
            database.execSQL(sql, args.toArray());
            return false;
        }
        return cursor().moveToNext();
    }

    public int getColumnIndex(String name) {
        return cursor().getColumnIndex(name);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    public String getText(int column) {
        return cursor.getString(column);
    }

    public long getLong(int column) {
        return cursor.getLong(column);
    }

    public double getDouble(int column) {
        return cursor.getDouble(column);
    }

    public void close() {
        if (cursor != null) cursor.close();
    }
}
