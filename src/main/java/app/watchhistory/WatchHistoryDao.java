package app.watchhistory;

/** DAO of the watch history tables. */
public final class WatchHistoryDao extends Dao {
    public WatchHistoryDao(storage.SqlDatabase database) {
        super(database);
    }
}
