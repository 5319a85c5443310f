/*
 * Implements ItemLocalSource on AppDatabase. Each method picks a DAO, takes that DAO's database
 * handle and pairs it with a query object chosen by a numeric code. Reads meant to be watched come
 * back as streams from Streams.query, and some of them pass through a RowMapper and are exposed as
 * an Observable. One-shot checks and writes go through QueryRunner.run. A few operations subscribe
 * a BlockingResult and wait for it. Replacing history and clearing all data run inside
 * database.runInTransaction.
 */
package app.content;

import reactive.Completable;
import reactive.Flowable;
import reactive.Observable;

import com.britetro.shamnatvnew.data.local.db.AppDatabase;
import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.ItemSettings;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import storage.StatementQuery;

import stream.MappedStream;
import stream.QueryStream;
import stream.StreamObservable;
import stream.Streams;

import async.CallableSource;
import blocking.BlockingResult;
import mapper.RowMapper;
import observe.MapObservable;
import query.QueryRunner;

import java.util.ArrayList;
import java.util.List;

import app.watchhistory.CategoryDao;
import app.watchhistory.EpgDao;
import app.watchhistory.EpisodeWatchHistoryDao;
import app.watchhistory.IdQuery;
import app.watchhistory.InsertBlock;
import app.watchhistory.ItemSettingsDao;
import app.watchhistory.LiveStreamDao;
import app.watchhistory.MovieDao;
import app.watchhistory.OneArgQuery;
import app.watchhistory.SeriesDao;
import app.watchhistory.SeriesListDao;
import app.watchhistory.SettingsBlock;
import app.watchhistory.ThreeArgQuery;
import app.watchhistory.WatchHistoryDao;
import app.watchhistory.WatchHistoryQuery;

public final class ItemLocalSourceImpl implements ItemLocalSource {

    /**
     * The only state. The DAOs taken from it supply the handle that each query runs against.
     */
    public final AppDatabase database;

    public ItemLocalSourceImpl(AppDatabase database) {
        this.database = database;
    }

    @Override
    public final Flowable observeWatchHistory() {
        return Streams.query(database.watchHistoryDao().database, new StatementQuery(1));
    }

    @Override
    public final List getAllSeriesIds() {
        // Reads such as this one pass (true, false) to QueryRunner.run. The boolean checks
        // isItemInGroup, isItemInCustomGroup and isEpisodeWatched pass (true, true), and the
        // writes pass (false, true).
        return (List) QueryRunner.run(database.seriesIdDao().database, true, false, new StatementQuery(5));
    }

    @Override
    public final Boolean isItemInGroup(String itemId, String group, String type) {
        // The runner's result is cast to Boolean, so this query object must produce one.
        // isSeriesFavourite and isMovieFavourite reuse this method with fixed group and type
        // strings.
        return (Boolean) QueryRunner.run(database.itemSettingsDao().database, true, true, new ThreeArgQuery(itemId, group, type, 0));
    }

    @Override
    public final void replaceHistoryEntries(ArrayList list) {
        // The task is handed to runInTransaction, so its steps run as one transaction. What it
        // removes and inserts is defined in HistoryReplaceTask.
        HistoryReplaceTask task = new HistoryReplaceTask(this, 23, list);
        database.runInTransaction(task);
    }

    @Override
    public final void clearUserData() {
        AppDatabase database = this.database;
        // Each delete is subscribed with its own BlockingResult and awaited before the next one is
        // built. The three tables are therefore cleared strictly in order, and the method returns
        // only after the last delete finishes.
        Completable historyClear = Streams.completable(database.watchHistoryDao().database, new StatementQuery(0));
        BlockingResult historyResult = new BlockingResult(1);
        historyClear.subscribe(historyResult);
        historyResult.await();
        Completable episodeClear = Streams.completable(database.episodeWatchHistoryDao().database, new StatementQuery(7));
        BlockingResult episodeResult = new BlockingResult(1);
        episodeClear.subscribe(episodeResult);
        episodeResult.await();
        Completable itemClear = Streams.completable(database.itemDao().database, new StatementQuery(16));
        BlockingResult itemResult = new BlockingResult(1);
        itemClear.subscribe(itemResult);
        itemResult.await();
    }

    @Override
    public final void saveWatchHistory(WatchHistory history) {
        WatchHistoryDao dao = database.watchHistoryDao();
        // InsertBlock carries the DAO, a numeric code and the entity. All insert and save methods
        // in this class follow this same write path.
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 9, history));
    }

    @Override
    public final Boolean hasWatchHistory(String itemId, String groupType) {
        return (Boolean) QueryRunner.run(database.watchHistoryDao().database, true, false, new WatchHistoryQuery(itemId, groupType, 3));
    }

    @Override
    public final void clearAllData() {
        // The clearing work is a TaskRunnable bound to this source and run as a single
        // transaction, unlike the step-by-step waits in clearUserData.
        tasks.TaskRunnable task = new tasks.TaskRunnable(22, this);
        database.runInTransaction(task);
    }

    @Override
    public final Boolean isHistoryEmpty() {
        // Takes a count stream on the itemDao table and waits for its first value.
        Flowable flowable = Streams.query(database.itemDao().database, new StatementQuery(15));
        BlockingResult subscriber = new BlockingResult(1);
        flowable.subscribe(subscriber);
        // The awaited value is cast to Integer and unboxed, so a null result would throw
        // NullPointerException. A count of 0 means empty.
        return ((Integer) subscriber.await()).intValue() == 0;
    }

    @Override
    public final Completable deleteHistory(String contentId, String contentType) {
        // This method only builds the Completable and never subscribes it, which leaves
        // subscription to the caller.
        return Streams.completable(database.watchHistoryDao().database, new WatchHistoryQuery(contentId, contentType, 4));
    }

    @Override
    public final Long getItemPosition(String id, String vod_type) {
        // The type string picks the lookup. item_group_series_episode searches episode history by
        // id alone, and any other type searches watch history by id and type. For example, ("42",
        // "item_group_movie_stream") reads watch history, and a missing row gives null, which
        // becomes 0. A null type throws NullPointerException here.
        boolean episodeGroup = vod_type.equals("item_group_series_episode");
        AppDatabase database = this.database;
        // Episodes keep their positions in a separate history table
        if (episodeGroup) {
            Long position = (Long) QueryRunner.run(database.episodeWatchHistoryDao().database, true, false, new OneArgQuery(id, 0));
            return position == null ? 0L : position;
        }
        Long position = (Long) QueryRunner.run(database.watchHistoryDao().database, true, false, new WatchHistoryQuery(id, vod_type, 1));
        return position == null ? 0L : position;
    }

    @Override
    public final Flowable observeAllCategories() {
        return Streams.query(database.movieDao().database, new StatementQuery(20));
    }

    @Override
    public final Flowable observeMoviesByCategory(String categoryId) {
        return Streams.query(database.movieDao().database, new OneArgQuery(categoryId, 6));
    }

    @Override
    public final Observable observeFavouriteCategories() {
        // Unlike the plain Flowable readers, these results pass through a RowMapper and are
        // exposed as an Observable.
        QueryStream source = Streams.query(database.categoryDao().database, new StatementQuery(18));
        RowMapper mapper = new RowMapper(25);
        MappedStream mapped = new MappedStream(source, mapper, 0);
        return new StreamObservable(mapped);
    }

    @Override
    public final Flowable observeLiveCategory(String categoryId) {
        return Streams.query(database.movieDao().database, new OneArgQuery(categoryId, 5));
    }

    @Override
    public final Observable observeSeriesCategory(String categoryId) {
        // Follows the same pattern as observeFavouriteCategories: the query stream is mapped by a
        // RowMapper and wrapped in a StreamObservable.
        QueryStream source = Streams.query(database.liveStreamDao().database, new OneArgQuery(categoryId, 10));
        RowMapper mapper = new RowMapper(23);
        MappedStream mapped = new MappedStream(source, mapper, 0);
        return new StreamObservable(mapped);
    }

    @Override
    public final Flowable observeAllGroups() {
        return Streams.query(database.categoryDao().database, new StatementQuery(17));
    }

    @Override
    public final Flowable observeLiveFavourites(String channelId) {
        return Streams.query(database.liveStreamDao().database, new OneArgQuery(channelId, 8));
    }

    @Override
    public final Flowable observeChannelGroup(String groupId) {
        return Streams.query(database.liveStreamDao().database, new OneArgQuery(groupId, 9));
    }

    @Override
    public final Flowable observeMovieFavourite(String movieId) {
        return Streams.query(database.episodeWatchHistoryDao().database, new OneArgQuery(movieId, 1));
    }

    @Override
    public final Flowable observeSeriesById(String id) {
        return Streams.query(database.seriesDao().database, new OneArgQuery(id, 3));
    }

    @Override
    public final Flowable observeMovieGroups() {
        return Streams.query(database.itemSettingsDao().database, new StatementQuery(8));
    }

    @Override
    public final Observable observeLiveGroups() {
        QueryStream source = Streams.query(database.epgDao().database, new StatementQuery(11));
        RowMapper mapper = new RowMapper(26);
        MappedStream mapped = new MappedStream(source, mapper, 0);
        return new StreamObservable(mapped);
    }

    @Override
    public final Flowable observeItemById(int id) {
        // The only reader keyed by an int, which IdQuery carries.
        return Streams.query(database.itemDao().database, new IdQuery(id));
    }

    @Override
    public final Flowable observeSeriesEpisodes(String episodeId, String season) {
        // WatchHistoryQuery with code 0 serves this episode read. Codes 1 to 4 of the same class
        // serve the watch history position, group read, existence check and delete.
        return Streams.query(database.episodeWatchHistoryDao().database, new WatchHistoryQuery(episodeId, season, 0));
    }

    @Override
    public final Flowable observeMovies() {
        return Streams.query(database.movieDao().database, new StatementQuery(21));
    }

    @Override
    public final Flowable observeItemsByGroup(String groupId, String itemId) {
        return Streams.query(database.watchHistoryDao().database, new WatchHistoryQuery(groupId, itemId, 2));
    }

    @Override
    public final Flowable observeSettings() {
        return Streams.query(database.seriesListDao().database, new StatementQuery(23));
    }

    @Override
    public final Flowable observeEpisodes() {
        return Streams.query(database.seriesDao().database, new StatementQuery(12));
    }

    @Override
    public final Flowable observeSeriesStream() {
        return Streams.query(database.liveStreamDao().database, new StatementQuery(26));
    }

    @Override
    public final Flowable observeAllLiveStreams() {
        return Streams.query(database.epgDao().database, new StatementQuery(9));
    }

    @Override
    public final Flowable observeStreamsByCategory(String categoryId) {
        return Streams.query(database.seriesDao().database, new OneArgQuery(categoryId, 4));
    }

    @Override
    public final Observable observeSeriesFavourites() {
        QueryStream source = Streams.query(database.seriesDao().database, new StatementQuery(13));
        RowMapper mapper = new RowMapper(24);
        // Unlike the other mapped readers, this one wraps the source and mapper directly in a
        // MapObservable, with no MappedStream and StreamObservable.
        return new MapObservable(source, mapper);
    }

    @Override
    public final Observable observeFavouriteGroups() {
        QueryStream source = Streams.query(database.seriesListDao().database, new StatementQuery(25));
        RowMapper mapper = new RowMapper(28);
        MappedStream mapped = new MappedStream(source, mapper, 0);
        return new StreamObservable(mapped);
    }

    @Override
    public final Flowable observeLiveStreams() {
        return Streams.query(database.liveStreamDao().database, new StatementQuery(28));
    }

    @Override
    public final Flowable observeItemsByCustomGroup(String userId, String customGroup, String itemId) {
        return Streams.query(database.itemSettingsDao().database, new ThreeArgQuery(userId, customGroup, itemId, 2));
    }

    @Override
    public final Observable observeLiveCategoryStreams(String channelId) {
        QueryStream source = Streams.query(database.movieDao().database, new OneArgQuery(channelId, 7));
        RowMapper mapper = new RowMapper(27);
        MappedStream mapped = new MappedStream(source, mapper, 0);
        return new StreamObservable(mapped);
    }

    // ── Inserts / updates ─────────────────────────────────────────────────────

    @Override
    public final void insertLiveStreams(List list) {
        // An empty list returns before any DAO is fetched or any query runs.
        if (list.isEmpty()) return;
        LiveStreamDao dao = database.liveStreamDao();
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 8, list));
    }

    @Override
    public final void insertMovies(List list) {
        if (list.isEmpty()) return;
        MovieDao dao = database.movieDao();
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 6, list));
    }

    @Override
    public final void insertSeries(List list) {
        if (list.isEmpty()) return;
        SeriesListDao dao = database.seriesListDao();
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 7, list));
    }

    @Override
    public final void insertEpg(List list) {
        if (list.isEmpty()) return;
        EpgDao dao = database.epgDao();
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 2, list));
    }

    @Override
    public final void insertSeriesItems(List list) {
        if (list.isEmpty()) return;
        SeriesDao dao = database.seriesDao();
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 3, list));
    }

    @Override
    public final void saveItemSettings(ItemSettings settings) {
        ItemSettingsDao dao = database.itemSettingsDao();
        // Uses SettingsBlock with code 0. saveDefaultSettings uses the same DAO and block class
        // with code 1, so the two differ only in that code.
        QueryRunner.run(dao.database, false, true, new SettingsBlock(dao, settings, 0));
    }

    @Override
    public final void saveEpisodeHistory(EpisodeWatchHistory history) {
        EpisodeWatchHistoryDao dao = database.episodeWatchHistoryDao();
        // Single-entity saves have no emptiness guard and pass the object straight to InsertBlock.
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 1, history));
    }

    @Override
    public final void insertCategories(List list) {
        if (list.isEmpty()) return;
        CategoryDao dao = database.categoryDao();
        QueryRunner.run(dao.database, false, true, new InsertBlock(dao, 5, list));
    }

    @Override
    public final Boolean isSeriesFavourite(String seriesId) {
        return isItemInGroup(
                seriesId,
                "item_group_series_stream",
                "item_type_favourite"
        );
    }

    @Override
    public final Boolean isMovieFavourite(String movieId) {
        return isItemInGroup(
                movieId,
                "item_group_movie_stream",
                "item_type_favourite"
        );
    }

    @Override
    public final Boolean isItemInCustomGroup(String itemId, String groupId, String customGroup) {
        // Uses the same runner flags and query class as isItemInGroup and differs only in the
        // final code, 1 instead of 0.
        return (Boolean) QueryRunner.run(database.itemSettingsDao().database, true, true, new ThreeArgQuery(itemId, groupId, customGroup, 1));
    }

    @Override
    public final Boolean isEpisodeWatched(String episodeId) {
        return (Boolean) QueryRunner.run(database.episodeWatchHistoryDao().database, true, true, new OneArgQuery(episodeId, 2));
    }

    @Override
    public final void saveCustomOrder(String user_id, String customGroup, String itemId) {
        // Builds an ItemSettings row with the custom-order type and stores it through
        // saveItemSettings, so it follows that method's write path.
        saveItemSettings(new ItemSettings(user_id, customGroup, "item_type_custom_order", itemId));
    }

    @Override
    public final void saveDefaultSettings(ItemSettings settings) {
        ItemSettingsDao dao = database.itemSettingsDao();
        QueryRunner.run(dao.database, false, true, new SettingsBlock(dao, settings, 1));
    }

    @Override
    public final Completable prepareLiveStreamSource(LiveStream liveStream) {
        // The lookup is wrapped in a CallableSource and returned without being subscribed. What it
        // does with the stream is defined in LiveStreamLookup.
        LiveStreamLookup task = new LiveStreamLookup(this, 14, liveStream);
        return new CallableSource(1, task);
    }

    @Override
    public final Flowable searchChannels(String query) {
        // This method passes the query text to OneArgQuery unchanged.
        return Streams.query(database.liveStreamDao().database, new OneArgQuery(query, 11));
    }

}
