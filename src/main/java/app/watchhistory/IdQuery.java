package app.watchhistory;

import functions.DbFunction;
import mapper.RowMapper;

import java.util.List;

/**
 * The watch history entry with this row id: WatchHistory, or null when there is none.
 */
public final class IdQuery implements DbFunction {
    public final int id;

    public IdQuery(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object db) {
        List list = (List) new RowMapper(4).invoke(RowMapper.rows(db, "SELECT * FROM watch_history_table WHERE id = ?", id));
        return list.isEmpty() ? null : list.get(0);
    }
}
