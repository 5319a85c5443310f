package app.watchhistory;

import storage.SqlDatabase;

/** Access to the movies tables: the queries run on its database. */
public final class MovieDao {
    public final SqlDatabase database;

    public MovieDao(SqlDatabase database) {
        this.database = database;
    }
}
