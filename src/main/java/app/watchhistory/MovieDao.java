package app.watchhistory;

/** DAO of the movies tables. */
public final class MovieDao extends Dao {
    public MovieDao(storage.SqlDatabase database) {
        super(database);
    }
}
