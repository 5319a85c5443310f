package app.watchhistory;

/** DAO of the live streams tables. */
public final class LiveStreamDao extends Dao {
    public LiveStreamDao(storage.SqlDatabase database) {
        super(database);
    }
}
