package app.watchhistory;

import storage.SqlDatabase;

/** Access to the categories tables: the queries run on its database. */
public final class CategoryDao {
    public final SqlDatabase database;

    public CategoryDao(SqlDatabase database) {
        this.database = database;
    }
}
