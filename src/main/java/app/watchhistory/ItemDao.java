package app.watchhistory;

import storage.SqlDatabase;

/** Access to the history items tables: the queries run on its database. */
public final class ItemDao {
    public final SqlDatabase database;

    public ItemDao(SqlDatabase database) {
        this.database = database;
    }
}
