package app.watchhistory;

import storage.SqlDatabase;

/** Base of the DAOs: the queries run on its database. */
public class Dao {
    public final SqlDatabase database;

    public Dao(SqlDatabase database) {
        this.database = database;
    }
}
