package app.watchhistory;

import com.britetro.shamnatvnew.data.model.EpgEntry;
import com.britetro.shamnatvnew.data.model.Episode;
import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.LiveCategory;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.Movie;
import com.britetro.shamnatvnew.data.model.MovieCategory;
import com.britetro.shamnatvnew.data.model.Series;
import com.britetro.shamnatvnew.data.model.SeriesCategory;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import functions.DbFunction;
import mapper.RowMapper;

import java.util.Collections;
import java.util.List;

/**
 * Inserts one entity or a list, replacing rows with the same key. kind: 1 episode history,
 * 2 EPG entries, 3 episodes, 5 categories (type from the class), 6 movies, 7 series,
 * 8 live streams, 9 watch history.
 */
public final class InsertBlock implements DbFunction {
    public final Object dao;
    public final int kind;
    public final Object entity;

    public InsertBlock(Object dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object db) {
        List items = entity instanceof List ? (List) entity : Collections.singletonList(entity);
        for (Object item : items) {
            switch (kind) {
                case 1: {
                    EpisodeWatchHistory h = (EpisodeWatchHistory) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO episode_watch_history_table (episodeId, seriesId, seasonId, watchPercent, contentPosition, lastWatchedTimestamp) VALUES (?, ?, ?, ?, ?, ?)",
                            h.getEpisodeId(), h.getSeriesId(), h.getSeasonId(), h.getWatchPercent(), h.getContentPosition(), h.getLastWatchedTimestamp());
                    break;
                }
                case 2: {
                    EpgEntry e = (EpgEntry) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO epg_table (channelId, title, description, startTime, endTime) VALUES (?, ?, ?, ?, ?)",
                            e.getChannelId(), e.getTitle(), e.getDescription(), e.getStart(), e.getEnd());
                    break;
                }
                case 3: {
                    Episode e = (Episode) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO episode_table (id, episodeName, episodeNum, seriesId, seasonId, watchPercent) VALUES (?, ?, ?, ?, ?, ?)",
                            e.getId(), e.getEpisodeName(), e.getEpisodeNum(), e.getSeriesId(), e.getSeasonId(), e.getWatchPercent());
                    break;
                }
                case 5: {
                    String id, name, icon;
                    if (item instanceof LiveCategory) {
                        LiveCategory c = (LiveCategory) item;
                        id = c.getId(); name = c.getCategoryName(); icon = c.getCategoryIcon();
                    } else if (item instanceof MovieCategory) {
                        MovieCategory c = (MovieCategory) item;
                        id = c.getCatId(); name = c.getCatName(); icon = c.getCategoryIcon();
                    } else {
                        SeriesCategory c = (SeriesCategory) item;
                        id = c.getCatId(); name = c.getCatName(); icon = c.getCategoryIcon();
                    }
                    RowMapper.exec(db, "INSERT OR REPLACE INTO category_table (id, name, icon, type) VALUES (?, ?, ?, ?)", id, name, icon, RowMapper.categoryType(item));
                    break;
                }
                case 6: {
                    Movie m = (Movie) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO movie_table (id, title, icon, rating, categoryId, plot) VALUES (?, ?, ?, ?, ?, ?)",
                            m.getId(), m.getTitle(), m.getIcon(), m.getRating(), m.getCategoryId(), m.getPlot());
                    break;
                }
                case 7: {
                    Series s = (Series) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO series_table (id, title, icon, rating, categoryId, plot) VALUES (?, ?, ?, ?, ?, ?)",
                            s.getId(), s.getTitle(), s.getIcon(), s.getRating(), s.getCategoryId(), s.getPlot());
                    break;
                }
                case 8: {
                    LiveStream l = (LiveStream) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO live_stream_table (streamId, streamDisplayName, streamIcon, categoryId, isFavorite, tvArchive) VALUES (?, ?, ?, ?, ?, ?)",
                            l.getStreamId(), l.getStreamDisplayName(), l.getStreamIcon(), l.getCategoryId(), l.getIsFavorite(), l.getTvArchive());
                    break;
                }
                case 9: {
                    // A new entry (id 0) gets the next row id; the same content and type replaces its entry
                    WatchHistory h = (WatchHistory) item;
                    RowMapper.exec(db, "INSERT OR REPLACE INTO watch_history_table (id, contentId, title, categoryId, backdrop, icon, rating, genre, contentType, watchPercent, contentPosition, lastWatchedTimestamp, lastEpisodeId, seasonId, episodeNum) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            h.getId() > 0 ? h.getId() : null, h.getContentId(), h.getTitle(), h.getCategoryId(), h.getBackdrop(), h.getIcon(), h.getRating(), h.getGenre(), h.getContentType(),
                            h.getWatchPercent(), h.getContentPosition(), h.getLastWatchedTimestamp(), h.getLastEpisodeId(), h.getSeasonId(), h.getEpisodeNum());
                    break;
                }
                default:
                    throw new IllegalArgumentException("no insert " + kind);
            }
        }
        return null;
    }
}
