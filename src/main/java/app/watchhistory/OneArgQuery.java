package app.watchhistory;

import functions.DbFunction;
import mapper.RowMapper;

import java.util.List;
import java.util.Map;

/**
 * Queries with one argument; code picks the statement.
 */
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
                // Resume position of an episode: Long, null when it has no history
                List rows = RowMapper.rows(db, "SELECT contentPosition FROM episode_watch_history_table WHERE episodeId = ?", arg);
                return rows.isEmpty() ? null : ((Map) rows.get(0)).get("contentPosition");
            }
            case 1:
                // Whether the movie is a favourite: Boolean
                return exists(db, "SELECT 1 FROM item_settings_table WHERE itemId = ? AND itemGroup = ? AND itemType = ?", arg, "item_group_movie_stream", "item_type_favourite");
            case 2:
                // Whether the episode has watch history: Boolean
                return exists(db, "SELECT 1 FROM episode_watch_history_table WHERE episodeId = ?", arg);
            case 3:
                // The series with this id: List<Series> (0 or 1)
                return new RowMapper(23).invoke(RowMapper.rows(db, "SELECT * FROM series_table WHERE id = ?", arg));
            case 4:
                // Live streams of a category: List<LiveStream>
                return new RowMapper(27).invoke(RowMapper.rows(db, "SELECT * FROM live_stream_table WHERE categoryId = ? ORDER BY rowid", arg));
            case 5:
                // The live category with this id: List<LiveCategory> (0 or 1)
                return new RowMapper(26).invoke(RowMapper.rows(db, "SELECT * FROM category_table WHERE id = ? AND type = ?", arg, "live"));
            case 6:
                // Movies of a category: List<Movie>
                return new RowMapper(0).invoke(RowMapper.rows(db, "SELECT * FROM movie_table WHERE categoryId = ? ORDER BY rowid", arg));
            case 7:
                // Rows of a category's live streams (RowMapper 27)
                return RowMapper.rows(db, "SELECT * FROM live_stream_table WHERE categoryId = ? ORDER BY rowid", arg);
            case 8:
                // Whether the channel is a favourite: Boolean
                return exists(db, "SELECT 1 FROM item_settings_table WHERE itemId = ? AND itemGroup = ? AND itemType = ?", arg, "item_group_live_stream", "item_type_favourite");
            case 9:
                // A channel's programme guide by start time: List<EpgEntry>
                return new RowMapper(2).invoke(RowMapper.rows(db, "SELECT * FROM epg_table WHERE channelId = ? ORDER BY startTime", arg));
            case 10:
                // Rows of a category's series (RowMapper 23)
                return RowMapper.rows(db, "SELECT * FROM series_table WHERE categoryId = ? ORDER BY rowid", arg);
            case 11:
                // Live streams whose name contains the text: List<LiveStream>
                return new RowMapper(27).invoke(RowMapper.rows(db, "SELECT * FROM live_stream_table WHERE streamDisplayName LIKE '%' || ? || '%' ORDER BY rowid", arg));
            case 12:
                // The live stream with this id: List<LiveStream> (0 or 1)
                return new RowMapper(27).invoke(RowMapper.rows(db, "SELECT * FROM live_stream_table WHERE streamId = ?", arg));
            default:
                throw new IllegalArgumentException("no statement " + code);
        }
    }

    static Boolean exists(Object db, String sql, Object... args) {
        return Boolean.valueOf(!RowMapper.rows(db, sql + " LIMIT 1", args).isEmpty());
    }
}
