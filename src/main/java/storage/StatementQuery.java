package storage;

import mapper.RowMapper;

/**
 * Queries without arguments; code picks the statement. Reads return lists or a count (mapped
 * readers get the rows for their RowMapper); clears return null.
 */
public final class StatementQuery implements functions.DbFunction {
    public final int code;

    static final String FAVOURITE = "item_type_favourite";

    public StatementQuery(int code) {
        this.code = code;
    }

    @Override
    public final Object invoke(Object db) {
        switch (code) {
            case 0:
                // Clear the watch history
                RowMapper.exec(db, "DELETE FROM watch_history_table");
                return null;
            case 1:
                // All watch history, newest first: ArrayList<WatchHistory>
                return new RowMapper(4).invoke(RowMapper.rows(db, "SELECT * FROM watch_history_table ORDER BY lastWatchedTimestamp DESC, id DESC"));
            case 2:
                // Clear every content table
                for (String table : new String[] {"live_stream_table", "category_table", "movie_table", "series_table", "episode_table", "epg_table"}) {
                    RowMapper.exec(db, "DELETE FROM " + table);
                }
                return null;
            case 5:
                // Every series id: List<String>
                return RowMapper.column(RowMapper.rows(db, "SELECT id FROM series_table ORDER BY rowid"));
            case 7:
                // Clear the episode watch history
                RowMapper.exec(db, "DELETE FROM episode_watch_history_table");
                return null;
            case 8:
                // Movie categories: List<MovieCategory>
                return new RowMapper(25).invoke(RowMapper.rows(db, "SELECT * FROM category_table WHERE type = ? ORDER BY rowid", "movie"));
            case 9:
            case 28:
                // Every live stream: List<LiveStream>
                return new RowMapper(27).invoke(RowMapper.rows(db, "SELECT * FROM live_stream_table ORDER BY rowid"));
            case 11:
                // Rows of the live categories (RowMapper 26)
                return RowMapper.rows(db, "SELECT * FROM category_table WHERE type = ? ORDER BY rowid", "live");
            case 12:
                // Every stored episode: List<Episode>
                return new RowMapper(1).invoke(RowMapper.rows(db, "SELECT * FROM episode_table ORDER BY rowid"));
            case 13:
                // Rows of the favourite series (RowMapper 24)
                return RowMapper.rows(db, "SELECT s.* FROM series_table s JOIN item_settings_table i ON i.itemId = s.id AND i.itemGroup = ? AND i.itemType = ? ORDER BY s.rowid", "item_group_series_stream", FAVOURITE);
            case 15:
                // Number of watch history entries: Integer
                return Integer.valueOf(RowMapper.column(RowMapper.rows(db, "SELECT COUNT(*) FROM watch_history_table")).get(0).toString());
            case 16:
                // Clear the item settings (locks, favourites, custom order)
                RowMapper.exec(db, "DELETE FROM item_settings_table");
                return null;
            case 17:
                // Every item group that has a setting: List<String>
                return RowMapper.column(RowMapper.rows(db, "SELECT DISTINCT itemGroup FROM item_settings_table ORDER BY itemGroup"));
            case 18:
                // Rows of the favourite categories of any type (RowMapper 25)
                return RowMapper.rows(db, "SELECT c.* FROM category_table c JOIN item_settings_table i ON i.itemId = c.id AND i.itemGroup = 'item_group_' || c.type || '_category' AND i.itemType = ? ORDER BY c.rowid", FAVOURITE);
            case 20:
                // Every category, each built by its type: List
                return new RowMapper(25).invoke(RowMapper.rows(db, "SELECT * FROM category_table ORDER BY rowid"));
            case 21:
                // Every movie: List<Movie>
                return new RowMapper(0).invoke(RowMapper.rows(db, "SELECT * FROM movie_table ORDER BY rowid"));
            case 23:
                // Every item setting: List<ItemSettings>
                return new RowMapper(3).invoke(RowMapper.rows(db, "SELECT * FROM item_settings_table ORDER BY rowid"));
            case 25:
                // Rows of the favourite movies and series, with their type (RowMapper 28)
                return RowMapper.rows(db, "SELECT m.id, m.title, m.icon, m.rating, 'movie' AS type FROM movie_table m JOIN item_settings_table i ON i.itemId = m.id AND i.itemGroup = ? AND i.itemType = ?"
                        + " UNION ALL SELECT s.id, s.title, s.icon, s.rating, 'series' AS type FROM series_table s JOIN item_settings_table i ON i.itemId = s.id AND i.itemGroup = ? AND i.itemType = ?",
                        "item_group_movie_stream", FAVOURITE, "item_group_series_stream", FAVOURITE);
            case 26:
                // Every series: List<Series>
                return new RowMapper(23).invoke(RowMapper.rows(db, "SELECT * FROM series_table ORDER BY rowid"));
            default:
                throw new IllegalArgumentException("no statement " + code);
        }
    }
}
