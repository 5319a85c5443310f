/*
 * Declares the local store for watch history, live streams, movies, series, EPG, categories,
 * per-item settings and favourites. Methods that return Flowable or Observable give reactive
 * streams that ItemLocalSourceImpl builds from database queries. The insert and save methods
 * return nothing, and the checks return boxed values from a single direct query.
 * ItemLocalSourceFactory creates the implementation from an AppDatabase.
 */
package app.content;

import reactive.Completable;
import reactive.Flowable;
import reactive.Observable;

import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.ItemSettings;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for locally stored content. Observed reads return Flowable or Observable streams.
 * Checks return boxed Boolean, and positions return boxed Long.
 */
public interface ItemLocalSource {

    // ── History ───────────────────────────────────────────────────────────────
    void saveWatchHistory(WatchHistory history);
    Flowable observeWatchHistory();
    /**
     * True when stored history matches both the item id and the group type. It is answered by one
     * direct query, not by a stream.
     */
    Boolean hasWatchHistory(String itemId, String groupType);
    void saveEpisodeHistory(EpisodeWatchHistory episodeHistory);
    /**
     * Answered from the episode history table, which is separate from the history that
     * hasWatchHistory reads.
     */
    Boolean isEpisodeWatched(String episodeId);

    // ── Streams ───────────────────────────────────────────────────────────────
    Flowable observeAllLiveStreams();
    /**
     * In the implementation, this insert and every other list insert return at once on an empty
     * list. A null list throws NullPointerException.
     */
    void insertLiveStreams(List liveStreams);
    Flowable observeStreamsByCategory(String categoryId);
    Flowable observeLiveStreams();
    Observable observeLiveCategoryStreams(String categoryId);
    /**
     * The live streams whose name contains the text.
     */
    Flowable searchChannels(String query);

    // ── Movies ────────────────────────────────────────────────────────────────
    void insertMovies(List movies);
    Flowable observeMovies();
    Flowable observeMoviesByCategory(String categoryId);

    // ── Series ────────────────────────────────────────────────────────────────
    List getAllSeriesIds();
    void insertSeries(List series);
    void insertSeriesItems(List items);
    Observable observeSeriesFavourites();
    Flowable observeEpisodes();
    Flowable observeSeriesById(String seriesId);
    Flowable observeSeriesStream();
    Flowable observeSeriesEpisodes(String seriesId, String groupType);

    // ── Epg ───────────────────────────────────────────────────────────────────
    void insertEpg(List epg);

    // ── Categories ────────────────────────────────────────────────────────────
    void insertCategories(List categories);
    Flowable observeAllCategories();
    Observable observeFavouriteCategories();
    Flowable observeLiveCategory(String categoryId);
    Observable observeSeriesCategory(String categoryId);
    Flowable observeAllGroups();

    // ── Groups ────────────────────────────────────────────────────────────────
    Flowable observeLiveFavourites(String userId);
    Flowable observeMovieGroups();
    Flowable observeMovieFavourite(String movieId);
    Observable observeLiveGroups();
    Observable observeFavouriteGroups();
    Flowable observeChannelGroup(String userId);
    Flowable observeItemById(int userId);

    // ── Settings ──────────────────────────────────────────────────────────────
    void saveItemSettings(ItemSettings settings);
    void saveDefaultSettings(ItemSettings settings);
    /**
     * Takes no ItemSettings. The implementation builds one from these three values with the type
     * item_type_custom_order.
     */
    void saveCustomOrder(String userId, String customGroup, String itemId);
    Flowable observeSettings();

    // ── Checks ────────────────────────────────────────────────────────────────
    Boolean isItemInGroup(String itemId, String group, String type);
    /**
     * Both favourite checks are isItemInGroup calls with a fixed group string and
     * item_type_favourite. Favourites therefore sit in the same settings rows as other group
     * memberships.
     */
    Boolean isMovieFavourite(String movieId);
    Boolean isSeriesFavourite(String seriesId);
    Boolean isItemInCustomGroup(String itemId, String itemType, String customGroup);

    // ── Utility ───────────────────────────────────────────────────────────────
    void clearUserData();
    /**
     * Returns a Completable, so the caller decides when it is subscribed. This differs from the
     * blocking clear methods.
     */
    Completable deleteHistory(String contentId, String contentType);
    /**
     * Never returns null; a missing position is reported as 0.
     */
    Long getItemPosition(String itemId, String dataType);
    Flowable observeItemsByGroup(String itemId, String vodType);
    Flowable observeItemsByCustomGroup(String setting, String userId, String downloadId);
    void clearAllData();
    /**
     * Blocks until a count arrives and compares it with 0.
     */
    Boolean isHistoryEmpty();
    /**
     * The implementation performs the replacement inside one transaction.
     */
    void replaceHistoryEntries(ArrayList items);

    Completable prepareLiveStreamSource(LiveStream liveStream);
}
