/*
 * Writes content rows with one INSERT OR REPLACE per item. A single entity is wrapped into a
 * one-item list, and kind picks the table and the fields read from each item. Values are
 * positional, so their order must follow the table's columns in AppDatabase_Impl.TABLES. A row
 * whose primary or unique key matches an existing row replaces that row.
 */
package app.watchhistory;

import com.britetro.shamnatvnew.data.model.*;

import functions.DbFunction;
import mapper.RowMapper;

import java.util.Collections;
import java.util.List;

/**
 * Inserts one entity or a list, replacing rows with the same key. kind: 1 episode history,
 * 2 EPG entries, 3 episodes, 5 categories, 6 movies, 7 series, 8 live streams, 9 watch history.
 */
public final class InsertBlock implements DbFunction {
    public final int kind;
    public final Object entity;

    public InsertBlock(Object dao, int kind, Object entity) {
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object db) {
        // An empty list writes nothing and returns without checking kind; otherwise an unknown
        // kind, such as 4, throws at the first item.
        List items = entity instanceof List ? (List) entity : Collections.singletonList(entity);
        for (Object item : items) {
            switch (kind) {
                case 1: {
                    EpisodeWatchHistory h = (EpisodeWatchHistory) item;
                    insert(db, "episode_watch_history_table", h.episodeId, h.seriesId, h.seasonId, h.watchPercent, h.contentPosition, h.lastWatchedTimestamp);
                    break;
                }
                case 2: {
                    EpgEntry e = (EpgEntry) item;
                    insert(db, "epg_table", e.channelId, e.title, e.description, e.start, e.end);
                    break;
                }
                case 3: {
                    Episode e = (Episode) item;
                    insert(db, "episode_table", e.id, e.episodeName, e.episodeNum, e.seriesId, e.seasonId, e.watchPercent);
                    break;
                }
                case 5: {
                    // Live categories get the type live, and VodCategory items get movie if they
                    // are MovieCategory, otherwise series. The key (id, type) lets one id exist
                    // once per type.
                    if (item instanceof LiveCategory) {
                        LiveCategory c = (LiveCategory) item;
                        insert(db, "category_table", c.id, c.categoryName, c.categoryIcon, "live");
                    } else {
                        VodCategory c = (VodCategory) item;
                        insert(db, "category_table", c.catId, c.catName, c.categoryIcon, item instanceof MovieCategory ? "movie" : "series");
                    }
                    break;
                }
                case 6:
                case 7: {
                    // Movies and series share one column layout and differ only in the table.
                    VodItem v = kind == 6 ? (Movie) item : (Series) item;
                    insert(db, kind == 6 ? "movie_table" : "series_table", v.id, v.title, v.icon, v.rating, v.categoryId, v.plot);
                    break;
                }
                case 8: {
                    LiveStream l = (LiveStream) item;
                    insert(db, "live_stream_table", l.streamId, l.streamDisplayName, l.streamIcon, l.categoryId, l.isFavorite, l.tvArchive);
                    break;
                }
                case 9: {
                    // A new entry (id 0) gets the next row id
                    WatchHistory h = (WatchHistory) item;
                    // A null id makes SQLite assign the next row id. Because contentId and
                    // contentType are unique together, saving id 0 for content already in the
                    // history deletes that row, and the entry is stored under a new id.
                    insert(db, "watch_history_table",
                            h.id > 0 ? h.id : null, h.contentId, h.title, h.categoryId, h.backdrop, h.icon, h.rating, h.genre, h.contentType,
                            h.watchPercent, h.contentPosition, h.lastWatchedTimestamp, h.lastEpisodeId, h.seasonId, h.episodeNum);
                    break;
                }
                default:
                    throw new IllegalArgumentException("no insert " + kind);
            }
        }
        return null;
    }

    /** Inserts or replaces one row; values in the column order of AppDatabase_Impl.TABLES. */
    static void insert(Object db, String table, Object... values) {
        // There is one placeholder per value: three values give "?" plus ", ?" twice, which makes
        // (?, ?, ?). At least one value is needed, because repeat rejects a negative count.
        RowMapper.exec(db, "INSERT OR REPLACE INTO " + table + " VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
    }
}
