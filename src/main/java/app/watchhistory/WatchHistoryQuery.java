/*
 * Runs one of five SQLite operations on the watch history tables, picked by queryType, with
 * contentId and contentType bound as the two positional parameters. invoke receives the database
 * as its argument. It prepares a statement, binds the parameters, steps through the result, maps
 * it to model objects or a scalar, and closes the statement in a finally block. Type 0 returns a
 * newest-first list of EpisodeWatchHistory, 1 a resume position or null, 2 one WatchHistory or
 * null, and 3 a Boolean or null. Any other type deletes the matching rows and returns
 * Unit.INSTANCE.
 */
package app.watchhistory;

import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import dbutil.CursorUtil;
import functions.DbFunction;
import kotlin.Unit;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import java.util.ArrayList;

/**
 * Watch history queries run against the database; {@code queryType} selects the statement.
 */
public final class WatchHistoryQuery implements DbFunction {
    /**
     * Values 0 to 3 pick a SELECT, and every other value runs the DELETE. The value is fixed at
     * construction, so one instance always runs the same statement.
     */
    public final int queryType;
    /**
     * Always bound to parameter 1. In type 0 it carries the series id.
     */
    public final String contentId;
    /**
     * Always bound to parameter 2. In type 0 it carries the season id.
     */
    public final String contentType;

    /**
     * The argument order differs from the field order: first becomes contentId, second becomes
     * contentType, and the type comes last.
     */
    public WatchHistoryQuery(String first, String second, int type) {
        this.queryType = type;
        this.contentId = first;
        this.contentType = second;
    }

    /**
     * obj is cast to SqlDatabase without a check, so any other argument throws ClassCastException.
     * The runtime type of the result depends on queryType, so callers must cast it to match.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.queryType) {
            case 0: {
                // contentId holds the series id and contentType the season id here
                SqlStatement prepare = ((SqlDatabase) obj).prepare("SELECT * FROM episode_watch_history_table WHERE seriesId = ? and seasonId = ? ORDER BY lastWatchedTimestamp DESC");
                try {
                    String seriesId = this.contentId;
                    // A null id is bound as SQL NULL. Because "seriesId = NULL" never evaluates
                    // true in SQL, a null series id produces an empty list rather than an error.
                    if (seriesId == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, seriesId);
                    }
                    String seasonId = this.contentType;
                    if (seasonId == null) {
                        prepare.bindNull(2);
                    } else {
                        prepare.bindText(2, seasonId);
                    }
                    // Columns are looked up by name once, before the loop, so each row is read by
                    // index and the mapping does not depend on the column order of SELECT *.
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "episodeId");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "seriesId");
                    int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "seasonId");
                    int watchPercentIndex = CursorUtil.getColumnIndexOrThrow(prepare, "watchPercent");
                    int contentPositionIndex = CursorUtil.getColumnIndexOrThrow(prepare, "contentPosition");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(prepare, "lastWatchedTimestamp");
                    ArrayList list = new ArrayList();
                    // Each step call moves to the next row, and the loop ends when step returns
                    // false. The newest row comes first because of the DESC ordering.
                    while (prepare.step()) {
                        // Text columns are checked with isNull first so that a stored NULL becomes
                        // a Java null.
                        String episodeId = prepare.isNull(episodeIdIndex) ? null : prepare.getText(episodeIdIndex);
                        String rowSeriesId = prepare.isNull(seriesIdIndex) ? null : prepare.getText(seriesIdIndex);
                        String rowSeasonId = prepare.isNull(seasonIdIndex) ? null : prepare.getText(seasonIdIndex);
                        // The stored integer is narrowed to int by a cast, since the model keeps
                        // the percentage as an int.
                        int watchPercent = (int) prepare.getLong(watchPercentIndex);
                        long contentPosition = prepare.getLong(contentPositionIndex);
                        long lastWatched = prepare.getLong(lastWatchedIndex);
                        list.add(new EpisodeWatchHistory(episodeId, rowSeriesId, rowSeasonId, watchPercent, contentPosition, lastWatched));
                    }
                    // The list is empty, not null, when no episode rows match.
                    return list;
                } finally {
                    // Closing in finally releases the statement on the normal return and also when
                    // binding, column lookup or stepping throws.
                    prepare.close();
                }
            }
            case 1: {
                // Only partly watched rows qualify. A row at 0 percent or at 100 percent yields
                // null, so 40 returns its position while 100 does not. LIMIT 1 keeps just one
                // match.
                SqlStatement prepare = ((SqlDatabase) obj).prepare("SELECT contentPosition FROM watch_history_table WHERE contentId = ? AND contentType = ? AND watchPercent > 0 AND watchPercent < 100 LIMIT 1");
                try {
                    String id = this.contentId;
                    if (id == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, id);
                    }
                    prepare.bindText(2, this.contentType);
                    // step must run before isNull, which the && order guarantees. The result is a
                    // boxed Long only when a row exists and its position is not NULL, and null
                    // otherwise.
                    return prepare.step() && !prepare.isNull(0) ? Long.valueOf(prepare.getLong(0)) : null;
                } finally {
                    prepare.close();
                }
            }
            case 2: {
                // Fetches the full row for one title. The row feeds the constructor and then the
                // setters.
                SqlStatement prepare = ((SqlDatabase) obj).prepare("SELECT * FROM watch_history_table WHERE contentId = ? AND contentType = ? LIMIT 1");
                try {
                    String id = this.contentId;
                    if (id == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, id);
                    }
                    String type = this.contentType;
                    if (type == null) {
                        prepare.bindNull(2);
                    } else {
                        prepare.bindText(2, type);
                    }
                    int idIndex = CursorUtil.getColumnIndexOrThrow(prepare, "id");
                    int contentIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "contentId");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(prepare, "title");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "categoryId");
                    int backdropIndex = CursorUtil.getColumnIndexOrThrow(prepare, "backdrop");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(prepare, "icon");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(prepare, "rating");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(prepare, "genre");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(prepare, "contentType");
                    int watchPercentIndex = CursorUtil.getColumnIndexOrThrow(prepare, "watchPercent");
                    int contentPositionIndex = CursorUtil.getColumnIndexOrThrow(prepare, "contentPosition");
                    int lastWatchedIndex = CursorUtil.getColumnIndexOrThrow(prepare, "lastWatchedTimestamp");
                    int lastEpisodeIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "lastEpisodeId");
                    int seasonIdIndex = CursorUtil.getColumnIndexOrThrow(prepare, "seasonId");
                    int episodeNumIndex = CursorUtil.getColumnIndexOrThrow(prepare, "episodeNum");
                    // Stays null when step finds no row, and null is what the caller receives.
                    WatchHistory watchHistory = null;
                    String episodeNum = null;
                    if (prepare.step()) {
                        String rowContentId = prepare.isNull(contentIdIndex) ? null : prepare.getText(contentIdIndex);
                        String title = prepare.isNull(titleIndex) ? null : prepare.getText(titleIndex);
                        String categoryId = prepare.isNull(categoryIdIndex) ? null : prepare.getText(categoryIdIndex);
                        String backdrop = prepare.isNull(backdropIndex) ? null : prepare.getText(backdropIndex);
                        String icon = prepare.isNull(iconIndex) ? null : prepare.getText(iconIndex);
                        String rating = prepare.isNull(ratingIndex) ? null : prepare.getText(ratingIndex);
                        String genre = prepare.isNull(genreIndex) ? null : prepare.getText(genreIndex);
                        String rowContentType = prepare.isNull(contentTypeIndex) ? null : prepare.getText(contentTypeIndex);
                        int watchPercent = (int) prepare.getLong(watchPercentIndex);
                        long lastWatched = prepare.getLong(lastWatchedIndex);
                        // The constructor takes ten of the columns. The other five (id,
                        // contentPosition, lastEpisodeId, seasonId, episodeNum) are applied
                        // through setters after it.
                        WatchHistory history = new WatchHistory(rowContentId, title, categoryId, backdrop, icon, rating, genre, rowContentType, watchPercent, lastWatched);
                        history.setId(prepare.getLong(idIndex));
                        history.setContentPosition(prepare.getLong(contentPositionIndex));
                        history.setLastEpisodeId(prepare.isNull(lastEpisodeIdIndex) ? null : prepare.getText(lastEpisodeIdIndex));
                        history.setSeasonId(prepare.isNull(seasonIdIndex) ? null : prepare.getText(seasonIdIndex));
                        // episodeNum starts as null, so a NULL column leaves the setter to store
                        // null.
                        if (!prepare.isNull(episodeNumIndex)) {
                            episodeNum = prepare.getText(episodeNumIndex);
                        }
                        history.setEpisodeNum(episodeNum);
                        watchHistory = history;
                    }
                    return watchHistory;
                } finally {
                    prepare.close();
                }
            }
            case 3: {
                // EXISTS always produces one row holding 0 or 1. A match such as contentId "a"
                // with type "movie" gives TRUE, and no match gives FALSE rather than null.
                SqlStatement prepare = ((SqlDatabase) obj).prepare("SELECT EXISTS(SELECT 1 FROM watch_history_table WHERE contentId = ? AND contentType = ?)");
                try {
                    String id = this.contentId;
                    if (id == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, id);
                    }
                    prepare.bindText(2, this.contentType);
                    if (prepare.step()) {
                        // The value is boxed so that a NULL column can be told apart from 0 before
                        // it is converted.
                        Integer value = prepare.isNull(0) ? null : Integer.valueOf((int) prepare.getLong(0));
                        if (value != null) {
                            // Any nonzero value maps to TRUE, for example 1 becomes TRUE and 0
                            // becomes FALSE.
                            return Boolean.valueOf(value.intValue() != 0);
                        }
                    }
                    // Reached only when step returns no row or the value is NULL.
                    return null;
                } finally {
                    prepare.close();
                }
            }
            default: {
                // The default branch handles every queryType outside 0 to 3, so an unexpected type
                // deletes rows instead of failing.
                SqlStatement prepare = ((SqlDatabase) obj).prepare("DELETE FROM watch_history_table WHERE contentId = ? AND contentType = ?");
                try {
                    String id = this.contentId;
                    if (id == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, id);
                    }
                    String type = this.contentType;
                    if (type == null) {
                        prepare.bindNull(2);
                    } else {
                        prepare.bindText(2, type);
                    }
                    // One step executes the DELETE. Its boolean result is ignored because the
                    // statement returns no rows.
                    prepare.step();
                } finally {
                    prepare.close();
                }
                // Returned after the finally block has closed the statement. It gives the delete a
                // non-null result in place of a void return.
                return Unit.INSTANCE;
            }
        }
    }
}
