package app.watchhistory;

/** DAO of the episode watch history tables. */
public final class EpisodeWatchHistoryDao extends Dao {
    public EpisodeWatchHistoryDao(storage.SqlDatabase database) {
        super(database);
    }
}
