/*
 * Runs one fixed statement, chosen by code, with arg as its only key. The statements cover resume
 * position, favourite and history checks, look-ups by id, and the streams, movies, series or guide
 * of a category or channel. Most codes map their rows through RowMapper with a mapper number, and
 * the yes-no codes go through exists.
 */
package app.watchhistory;

import functions.DbFunction;
import mapper.RowMapper;

import java.util.List;
import java.util.Map;

/** Queries with one argument; code picks the statement (codes 7 and 10 give rows the caller maps). */
public final class OneArgQuery implements DbFunction {
    public final String arg;
    public final int code;

    public OneArgQuery(String arg, int code) {
        this.arg = arg;
        this.code = code;
    }

    @Override
    public final Object invoke(Object db) {
        switch (code) {
            case 0: {
                // An episode's resume position, null when it has no history
                List rows = RowMapper.rows(db, "SELECT contentPosition FROM episode_watch_history_table WHERE episodeId = ?", arg);
                // The value is taken from the first row's map under the column name.
                return rows.isEmpty() ? null : ((Map) rows.get(0)).get("contentPosition");
            }
            case 1:
            case 8:
                // Whether the movie (1) or the channel (8) is a favourite
                return exists(db, "SELECT 1 FROM item_settings_table WHERE itemId = ? AND itemGroup = ? AND itemType = ?", arg,
                        code == 1 ? "item_group_movie_stream" : "item_group_live_stream", "item_type_favourite");
            case 2:
                return exists(db, "SELECT 1 FROM episode_watch_history_table WHERE episodeId = ?", arg);
            case 3:
                return RowMapper.read(23, db, "SELECT * FROM series_table WHERE id = ?", arg);
            case 4:
            case 7: {
                // ORDER BY rowid keeps insertion order. Because INSERT OR REPLACE deletes and
                // reinserts a row, a replaced stream moves to the end.
                List rows = RowMapper.rows(db, "SELECT * FROM live_stream_table WHERE categoryId = ? ORDER BY rowid", arg);
                return code == 4 ? new RowMapper(27).invoke(rows) : rows;
            }
            case 5:
                return RowMapper.read(26, db, "SELECT * FROM category_table WHERE id = ? AND type = ?", arg, "live");
            case 6:
                return RowMapper.read(0, db, "SELECT * FROM movie_table WHERE categoryId = ? ORDER BY rowid", arg);
            case 9:
                // Sorted by startTime, so a channel's guide comes back in airing order.
                return RowMapper.read(2, db, "SELECT * FROM epg_table WHERE channelId = ? ORDER BY startTime", arg);
            case 10:
                return RowMapper.rows(db, "SELECT * FROM series_table WHERE categoryId = ? ORDER BY rowid", arg);
            case 11:
                // Backslash, % and _ in arg are each escaped with a backslash, so 50%_off becomes
                // 50\%\_off and matches literally. The surrounding % signs make this a substring
                // match.
                return RowMapper.read(27, db, "SELECT * FROM live_stream_table WHERE streamDisplayName LIKE '%' || ? || '%' ESCAPE '\\' ORDER BY rowid", arg.replaceAll("[\\\\%_]", "\\\\$0"));
            case 12:
                return RowMapper.read(27, db, "SELECT * FROM live_stream_table WHERE streamId = ?", arg);
            default:
                throw new IllegalArgumentException("no statement " + code);
        }
    }

    static Boolean exists(Object db, String sql, Object... args) {
        // LIMIT 1 lets the database stop at the first match; the result is true when any row
        // exists.
        return Boolean.valueOf(!RowMapper.rows(db, sql + " LIMIT 1", args).isEmpty());
    }
}
