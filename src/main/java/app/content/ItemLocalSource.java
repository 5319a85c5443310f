package app.content;

import reactive.CursorUtil;

import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.ItemSettings;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for locally stored content. Observed reads return e_2 or d_2 streams. Checks return
 * boxed Boolean, and positions return boxed Long.
 */
public interface ItemLocalSource {

    // ── History ───────────────────────────────────────────────────────────────
    void saveWatchHistory(WatchHistory history);
    com.bumptech.glide.e_2 observeWatchHistory();
    Boolean hasWatchHistory(String itemId, String groupType);
    void saveEpisodeHistory(EpisodeWatchHistory episodeHistory);
    Boolean isEpisodeWatched(String episodeId);

    // ── Streams ───────────────────────────────────────────────────────────────
    com.bumptech.glide.e_2 observeAllLiveStreams();
    /**
     * In ItemLocalSourceImpl, an empty list is a no-op. The same holds for the other bulk inserts.
     */
    void insertLiveStreams(List liveStreams);
    com.bumptech.glide.e_2 observeStreamsByCategory(String categoryId);
    com.bumptech.glide.e_2 observeLiveStreams();
    com.bumptech.glide.d_2 observeLiveCategoryStreams(String categoryId);
    /**
     * The live streams whose name contains the text.
     */
    com.bumptech.glide.e_2 searchChannels(String query);

    // ── Movies ────────────────────────────────────────────────────────────────
    void insertMovies(List movies);
    com.bumptech.glide.e_2 observeMovies();
    com.bumptech.glide.e_2 observeMoviesByCategory(String categoryId);

    // ── Series ────────────────────────────────────────────────────────────────
    List getAllSeriesIds();
    void insertSeries(List series);
    void insertSeriesItems(List items);
    com.bumptech.glide.d_2 observeSeriesFavourites();
    com.bumptech.glide.e_2 observeEpisodes();
    com.bumptech.glide.e_2 observeSeriesById(String seriesId);
    com.bumptech.glide.e_2 observeSeriesStream();
    com.bumptech.glide.e_2 observeSeriesEpisodes(String seriesId, String groupType);

    // ── Epg ───────────────────────────────────────────────────────────────────
    void insertEpg(List epg);

    // ── Categories ────────────────────────────────────────────────────────────
    void insertCategories(List categories);
    com.bumptech.glide.e_2 observeAllCategories();
    com.bumptech.glide.d_2 observeFavouriteCategories();
    com.bumptech.glide.e_2 observeLiveCategory(String categoryId);
    com.bumptech.glide.d_2 observeSeriesCategory(String categoryId);
    com.bumptech.glide.e_2 observeAllGroups();

    // ── Groups ────────────────────────────────────────────────────────────────
    com.bumptech.glide.e_2 observeLiveFavourites(String userId);
    com.bumptech.glide.e_2 observeMovieGroups();
    com.bumptech.glide.e_2 observeMovieFavourite(String movieId);
    com.bumptech.glide.d_2 observeLiveGroups();
    com.bumptech.glide.d_2 observeFavouriteGroups();
    com.bumptech.glide.e_2 observeChannelGroup(String userId);
    com.bumptech.glide.e_2 observeItemById(int userId);

    // ── Settings ──────────────────────────────────────────────────────────────
    void saveItemSettings(ItemSettings settings);
    void saveDefaultSettings(ItemSettings settings);
    void saveCustomOrder(String userId, String customGroup, String itemId);
    com.bumptech.glide.e_2 observeSettings();

    // ── Checks ────────────────────────────────────────────────────────────────
    Boolean isItemInGroup(String type, String subType, String userId);
    Boolean isMovieFavourite(String movieId);
    Boolean isSeriesFavourite(String seriesId);
    Boolean isItemInCustomGroup(String itemId, String itemType, String customGroup);

    // ── Utility ───────────────────────────────────────────────────────────────
    void clearUserData();
    CursorUtil prepareItemSource(String itemId, String dataType);
    /**
     * In ItemLocalSourceImpl this is never null; a missing entry gives 0. The value
     * "item_group_series_episode" reads from episode history.
     */
    Long getItemPosition(String itemId, String dataType);
    com.bumptech.glide.e_2 observeItemsByGroup(String itemId, String vodType);
    com.bumptech.glide.e_2 observeItemsByCustomGroup(String setting, String userId, String downloadId);
    /**
     * Runs as a single transaction in ItemLocalSourceImpl.
     */
    void clearAllData();
    /**
     * Blocks until the count arrives.
     */
    Boolean isHistoryEmpty();
    /**
     * Applied inside one transaction in ItemLocalSourceImpl.
     */
    void replaceHistoryEntries(ArrayList items);

    CursorUtil prepareLiveStreamSource(LiveStream liveStream);
}
