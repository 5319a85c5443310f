package app.watchhistory;

/** DAO of the programme guide tables. */
public final class EpgDao extends Dao {
    public EpgDao(storage.SqlDatabase database) {
        super(database);
    }
}
