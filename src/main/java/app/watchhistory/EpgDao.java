package app.watchhistory;

import storage.SqlDatabase;

/** Access to the programme guide tables: the queries run on its database. */
public final class EpgDao {
    public final SqlDatabase database;

    public EpgDao(SqlDatabase database) {
        this.database = database;
    }
}
