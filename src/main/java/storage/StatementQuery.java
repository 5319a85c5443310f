/*
 * Maps an integer code to one fixed SQL statement run on the database object given to invoke.
 * Clearing codes delete every row of the named tables through RowMapper.exec. Some codes read rows
 * and convert them with a numbered RowMapper reader, others return raw rows or a single column.
 * Codes 9 and 28 share one statement, and an unknown code throws.
 */
package storage;

import mapper.RowMapper;

/**
 * Queries without arguments; code picks the statement. Codes 11, 13, 18 and 25 give rows the
 * caller maps; clears return null.
 */
public final class StatementQuery implements functions.DbFunction {
    public final int code;

    /**
     * The item type that marks a favourite in item_settings_table, used by codes 13, 18 and 25.
     */
    static final String FAVOURITE = "item_type_favourite";

    public StatementQuery(int code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object db) {
        switch (code) {
            case 0:
                return clear(db, "watch_history_table");
            case 1:
                // Newest first; id DESC orders entries that share a timestamp.
                return RowMapper.read(4, db, "SELECT * FROM watch_history_table ORDER BY lastWatchedTimestamp DESC, id DESC");
            case 2:
                // Code 2 is the content reset that TaskRunnable kind 22 runs. It leaves watch
                // history, episode progress and item settings alone.
                return clear(db, "live_stream_table", "category_table", "movie_table", "series_table", "episode_table", "epg_table");
            case 5:
                return RowMapper.column(RowMapper.rows(db, "SELECT id FROM series_table ORDER BY rowid"));
            case 7:
                return clear(db, "episode_watch_history_table");
            case 8:
                return RowMapper.read(25, db, "SELECT * FROM category_table WHERE type = ? ORDER BY rowid", "movie");
            case 9:
            case 28:
                return RowMapper.read(27, db, "SELECT * FROM live_stream_table ORDER BY rowid");
            case 11:
                return RowMapper.rows(db, "SELECT * FROM category_table WHERE type = ? ORDER BY rowid", "live");
            case 12:
                return RowMapper.read(1, db, "SELECT * FROM episode_table ORDER BY rowid");
            case 13:
                // The inner join keeps only series that have a favourite row in the series stream
                // group.
                return RowMapper.rows(db, "SELECT s.* FROM series_table s JOIN item_settings_table i ON i.itemId = s.id AND i.itemGroup = ? AND i.itemType = ? ORDER BY s.rowid", "item_group_series_stream", FAVOURITE);
            case 15:
                // COUNT(*) returns exactly one row, so get(0) exists. Its value is parsed from its
                // text form.
                return Integer.valueOf(RowMapper.column(RowMapper.rows(db, "SELECT COUNT(*) FROM watch_history_table")).get(0).toString());
            case 16:
                return clear(db, "item_settings_table");
            case 17:
                return RowMapper.column(RowMapper.rows(db, "SELECT DISTINCT itemGroup FROM item_settings_table ORDER BY itemGroup"));
            case 18:
                // Favourite categories of any type
                return RowMapper.rows(db, "SELECT c.* FROM category_table c JOIN item_settings_table i ON i.itemId = c.id AND i.itemGroup = 'item_group_' || c.type || '_category' AND i.itemType = ? ORDER BY c.rowid", FAVOURITE);
            case 20:
                return RowMapper.read(25, db, "SELECT * FROM category_table ORDER BY rowid");
            case 21:
                return RowMapper.read(0, db, "SELECT * FROM movie_table ORDER BY rowid");
            case 23:
                return RowMapper.read(3, db, "SELECT * FROM item_settings_table ORDER BY rowid");
            case 25:
                // Favourite movies and series, with their type
                return RowMapper.rows(db, "SELECT m.id, m.title, m.icon, m.rating, 'movie' AS type FROM movie_table m JOIN item_settings_table i ON i.itemId = m.id AND i.itemGroup = ? AND i.itemType = ?"
                        + " UNION ALL SELECT s.id, s.title, s.icon, s.rating, 'series' AS type FROM series_table s JOIN item_settings_table i ON i.itemId = s.id AND i.itemGroup = ? AND i.itemType = ?",
                        "item_group_movie_stream", FAVOURITE, "item_group_series_stream", FAVOURITE);
            case 26:
                return RowMapper.read(23, db, "SELECT * FROM series_table ORDER BY rowid");
            default:
                throw new IllegalArgumentException("no statement " + code);
        }
    }

    static Object clear(Object db, String... tables) {
        // Table names are written into the statement text, since SQL cannot bind them as
        // parameters.
        for (String table : tables) RowMapper.exec(db, "DELETE FROM " + table);
        return null;
    }
}
