package app.watchhistory;

import functions.DbFunction;
import mapper.RowMapper;

import java.util.List;

/** The watch history entry with this row id, or null. */
public final class IdQuery implements DbFunction {
    public final int id;

    public IdQuery(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object db) {
        List list = (List) RowMapper.read(4, db, "SELECT * FROM watch_history_table WHERE id = ?", id);
        return list.isEmpty() ? null : list.get(0);
    }
}
