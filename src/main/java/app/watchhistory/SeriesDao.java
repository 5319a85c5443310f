package app.watchhistory;

/** DAO of the series items (episodes) tables. */
public final class SeriesDao extends Dao {
    public SeriesDao(storage.SqlDatabase database) {
        super(database);
    }
}
