package app.watchhistory;

import storage.SqlDatabase;

/** Access to the item settings tables: the queries run on its database. */
public final class ItemSettingsDao {
    public final SqlDatabase database;

    public ItemSettingsDao(SqlDatabase database) {
        this.database = database;
    }
}
