package app.watchhistory;

/** DAO of the item settings tables. */
public final class ItemSettingsDao extends Dao {
    public ItemSettingsDao(storage.SqlDatabase database) {
        super(database);
    }
}
