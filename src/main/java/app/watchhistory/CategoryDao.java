package app.watchhistory;

/** DAO of the categories tables. */
public final class CategoryDao extends Dao {
    public CategoryDao(storage.SqlDatabase database) {
        super(database);
    }
}
