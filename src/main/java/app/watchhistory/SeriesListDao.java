package app.watchhistory;

/** DAO of the series tables. */
public final class SeriesListDao extends Dao {
    public SeriesListDao(storage.SqlDatabase database) {
        super(database);
    }
}
