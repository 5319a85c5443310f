/*
 * Checks the local item store against a database under Robolectric: watch and episode history,
 * bulk catalogue inserts, per-item settings, clearing, and the factory that hands out stores. The
 * store comes from AppTests.store() for each test instance, and each test expects it to start
 * empty. Observe, delete and prepare calls are passed through AppTests.first to get a value the
 * asserts can read. Plain queries such as hasWatchHistory return their answer directly.
 */
package jobs;

import com.britetro.shamnatvnew.data.local.db.AppDatabase_Impl;
import com.britetro.shamnatvnew.data.model.EpgEntry;
import com.britetro.shamnatvnew.data.model.Episode;
import com.britetro.shamnatvnew.data.model.EpisodeWatchHistory;
import com.britetro.shamnatvnew.data.model.FavModel;
import com.britetro.shamnatvnew.data.model.ItemSettings;
import com.britetro.shamnatvnew.data.model.LiveCategory;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.Movie;
import com.britetro.shamnatvnew.data.model.MovieCategory;
import com.britetro.shamnatvnew.data.model.Series;
import com.britetro.shamnatvnew.data.model.SeriesCategory;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.content.ItemLocalSource;
import app.content.ItemLocalSourceFactory;

import static jobs.AppTests.first;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    final ItemLocalSource store = AppTests.store();

    /**
     * Builds a history row titled "Title " plus the id, with a fixed category, icon and rating.
     * Percent and time go to the constructor, and the resume position is set afterwards because
     * the constructor takes none.
     */
    static WatchHistory history(String id, String type, int percent, long position, long time) {
        WatchHistory history = new WatchHistory(id, "Title " + id, "c", null, "icon", "7.5", null, type, percent, time);
        history.setContentPosition(position);
        return history;
    }

    /**
     * Joins the titles of a history list with ';'. It takes Object because first returns an
     * untyped value.
     */
    static String titles(Object list) {
        StringBuilder out = new StringBuilder();
        for (Object item : (List) list) out.append(((WatchHistory) item).title).append(';');
        return out.toString();
    }

    @Test
    public void watchHistoryIsSavedReadAndDeleted() {
        assertTrue(store.isHistoryEmpty());
        store.saveWatchHistory(history("m1", "item_group_movie_stream", 50, 1200, 1));
        store.saveWatchHistory(history("s1", "item_group_series_stream", 100, 900, 2));
        store.saveWatchHistory(history("m2", "item_group_movie_stream", 0, 300, 3));
        assertFalse(store.isHistoryEmpty());
        // Rows come back newest time first: m2 (time 3), then s1 (2), then m1 (1).
        assertEquals("Title m2;Title s1;Title m1;", titles(first(store.observeWatchHistory())));
        assertTrue(store.hasWatchHistory("m1", "item_group_movie_stream"));
        // Lookups need both id and type, and m1 was saved only as a movie.
        assertFalse(store.hasWatchHistory("m1", "item_group_series_stream"));
        // Only entries strictly between 0 and 100 percent resume; anything else reads as 0.
        assertEquals(Long.valueOf(1200), store.getItemPosition("m1", "item_group_movie_stream"));
        // s1 is at 100 percent, so its stored 900 reads as 0; m2 at 0 percent hides its 300 the
        // same way.
        assertEquals(Long.valueOf(0), store.getItemPosition("s1", "item_group_series_stream"));
        assertEquals(Long.valueOf(0), store.getItemPosition("m2", "item_group_movie_stream"));
        // An id that was never saved also gives 0, not null.
        assertEquals(Long.valueOf(0), store.getItemPosition("none", "item_group_movie_stream"));
        // This query yields one row, not a list. Its generated numeric id is then used to look the
        // same row up again.
        WatchHistory one = (WatchHistory) first(store.observeItemsByGroup("m1", "item_group_movie_stream"));
        assertEquals(1200, one.contentPosition);
        assertEquals("Title m1", ((WatchHistory) first(store.observeItemById((int) one.id))).title);
        first(store.deleteHistory("m1", "item_group_movie_stream"));
        assertFalse(store.hasWatchHistory("m1", "item_group_movie_stream"));
    }

    @Test
    public void replaceHistoryEntriesIsOneTransaction() {
        store.saveWatchHistory(history("old", "item_group_movie_stream", 10, 5, 1));
        // Replacing drops the earlier row "old" entirely rather than merging, leaving only "a".
        store.replaceHistoryEntries(new ArrayList(Arrays.asList(history("a", "item_group_movie_stream", 10, 5, 2))));
        assertEquals("Title a;", titles(first(store.observeWatchHistory())));
        // A bad entry fails the whole replacement, so the earlier list stays.
        ArrayList bad = new ArrayList(Arrays.asList(history("b", "item_group_movie_stream", 10, 5, 3), "not an entry"));
        // The raw ArrayList lets a String reach the store past generics, and that element is what
        // makes this call throw.
        assertThrows(RuntimeException.class, () -> store.replaceHistoryEntries(bad));
        assertEquals("Title a;", titles(first(store.observeWatchHistory())));
    }

    @Test
    public void episodeHistoryIsSavedAndRead() {
        // The arguments, as used here, are episode id, series id, season, percent, position and
        // time; getItemPosition below returns the fifth for e1.
        store.saveEpisodeHistory(new EpisodeWatchHistory("e1", "s1", "1", 40, 700, 10));
        store.saveEpisodeHistory(new EpisodeWatchHistory("e2", "s1", "1", 80, 100, 20));
        store.saveEpisodeHistory(new EpisodeWatchHistory("e3", "s1", "2", 80, 100, 30));
        // An entry at 40 percent already counts as watched.
        assertTrue(store.isEpisodeWatched("e1"));
        assertFalse(store.isEpisodeWatched("e9"));
        // Episodes share getItemPosition under their own group: e1 at 40 percent resumes at its
        // stored 700, while the unsaved e9 gives 0.
        assertEquals(Long.valueOf(700), store.getItemPosition("e1", "item_group_series_episode"));
        assertEquals(Long.valueOf(0), store.getItemPosition("e9", "item_group_series_episode"));
        // e3 is in season 2, so season 1 of s1 holds only e1 and e2, and the assert expects e2
        // first.
        List season = (List) first(store.observeSeriesEpisodes("s1", "1"));
        assertEquals(2, season.size());
        assertEquals("e2", ((EpisodeWatchHistory) season.get(0)).episodeId);
    }

    @Test
    public void bulkInsertsAreReadBack() {
        // One list may mix live, movie and series categories; they are read back below in
        // insertion order with their classes kept.
        store.insertCategories(Arrays.asList(new LiveCategory("1", "News", null), new MovieCategory("11", "Drama", null), new SeriesCategory("21", "Crime", null)));
        store.insertLiveStreams(Arrays.asList(new LiveStream("101", "News One", null, "1", 1, 0), new LiveStream("102", "Sport Two", null, "2", 0, 1)));
        store.insertMovies(Arrays.asList(new Movie("m1", "Heat", null, "8.3", "11", null), new Movie("m2", "Up", null, "8.2", "12", null)));
        store.insertSeries(Arrays.asList(new Series("s1", "Wire", null, "9.3", "21", null)));
        store.insertSeriesItems(Arrays.asList(new Episode("e1", "Pilot", "1", "s1", "1", 0)));
        // Guide rows are inserted out of order. For channel 101 the assert expects Early, inserted
        // second, to come first, and the row for channel 102 to be left out.
        store.insertEpg(Arrays.asList(new EpgEntry("101", "Late", null, 2000, 3000), new EpgEntry("101", "Early", null, 1000, 2000), new EpgEntry("102", "Match", null, 1000, 2000)));
        List categories = (List) first(store.observeAllCategories());
        assertEquals(Arrays.asList(LiveCategory.class, MovieCategory.class, SeriesCategory.class),
                Arrays.asList(categories.get(0).getClass(), categories.get(1).getClass(), categories.get(2).getClass()));
        assertEquals(2, ((List) first(store.observeAllLiveStreams())).size());
        assertEquals("News One", ((LiveStream) ((List) first(store.observeStreamsByCategory("1"))).get(0)).streamDisplayName);
        // "port" matches inside "Sport Two", so the search is not limited to name prefixes.
        assertEquals("Sport Two", ((LiveStream) ((List) first(store.searchChannels("port"))).get(0)).streamDisplayName);
        assertEquals("Heat", ((Movie) ((List) first(store.observeMoviesByCategory("11"))).get(0)).title);
        assertEquals(2, ((List) first(store.observeMovies())).size());
        assertEquals("Wire", ((Series) ((List) first(store.observeSeriesCategory("21"))).get(0)).title);
        assertEquals(1, ((List) first(store.observeSeriesById("s1"))).size());
        // getAllSeriesIds returns a plain list directly, without first.
        assertEquals(Collections.singletonList("s1"), store.getAllSeriesIds());
        assertEquals("Pilot", ((Episode) ((List) first(store.observeEpisodes())).get(0)).episodeName);
        List guide = (List) first(store.observeChannelGroup("101"));
        assertEquals("Early", ((EpgEntry) guide.get(0)).title);
        assertEquals(2, guide.size());
        // An empty list writes nothing.
        store.insertMovies(Collections.emptyList());
        assertEquals(2, ((List) first(store.observeMovies())).size());
    }

    @Test
    public void settingsReplaceOrKeepAndAreChecked() {
        store.insertMovies(Arrays.asList(new Movie("m1", "Heat", "h.png", "8.3", "11", null)));
        store.insertSeries(Arrays.asList(new Series("s1", "Wire", "w.png", "9.3", "21", null)));
        // ItemSettings takes item id, group, type and value, matching the fields the value helper
        // below reads.
        store.saveItemSettings(new ItemSettings("m1", "item_group_movie_stream", "item_type_favourite", "item_action_true"));
        store.saveItemSettings(new ItemSettings("s1", "item_group_series_stream", "item_type_favourite", "item_action_true"));
        assertTrue(store.isMovieFavourite("m1"));
        assertTrue(store.isSeriesFavourite("s1"));
        // A favourite row says nothing about the lock type for the same item.
        assertFalse(store.isItemInGroup("m1", "item_group_movie_stream", "item_type_lock"));
        // Favourites come back grouped by kind, movie before series.
        List favourites = (List) first(store.observeFavouriteGroups());
        assertEquals("movie", ((FavModel) favourites.get(0)).type);
        assertEquals("series", ((FavModel) favourites.get(1)).type);
        // saveDefaultSettings keeps an existing row; saveItemSettings replaces it.
        store.saveDefaultSettings(new ItemSettings("m1", "item_group_movie_stream", "item_type_favourite", "kept?"));
        assertEquals("item_action_true", value(store, "m1"));
        store.saveItemSettings(new ItemSettings("m1", "item_group_movie_stream", "item_type_favourite", "new"));
        assertEquals("new", value(store, "m1"));
        // Custom-order lookups match on user, group and item together, so a different group or
        // item finds nothing.
        store.saveCustomOrder("u1", "group1", "m1");
        assertTrue(store.isItemInCustomGroup("u1", "group1", "m1"));
        assertFalse(store.isItemInCustomGroup("u1", "group2", "m1"));
        assertEquals(1, ((List) first(store.observeItemsByCustomGroup("u1", "group1", "m1"))).size());
        assertEquals(0, ((List) first(store.observeItemsByCustomGroup("u1", "group1", "m2"))).size());
    }

    /**
     * Returns the value of the first settings row with this item id, or null if there is none; the
     * group and type are not compared.
     */
    static String value(ItemLocalSource store, String id) {
        for (Object row : (List) first(store.observeSettings())) {
            if (((ItemSettings) row).itemId.equals(id)) return ((ItemSettings) row).itemValue;
        }
        return null;
    }

    @Test
    public void clearsAndStreamLookUp() {
        store.saveWatchHistory(history("m1", "item_group_movie_stream", 50, 1, 1));
        store.saveEpisodeHistory(new EpisodeWatchHistory("e1", "s1", "1", 40, 700, 10));
        store.saveItemSettings(new ItemSettings("m1", "item_group_movie_stream", "item_type_lock", "item_action_true"));
        LiveStream stream = new LiveStream("101", "News One", null, "1", 0, 0);
        store.insertLiveStreams(Arrays.asList(stream));
        store.insertMovies(Arrays.asList(new Movie("m1", "Heat", null, "8.3", "11", null)));
        // Preparing a stream that is in the store succeeds, while the absent id 999 makes first
        // throw.
        first(store.prepareLiveStreamSource(stream));
        assertThrows(RuntimeException.class, () -> first(store.prepareLiveStreamSource(new LiveStream("999", "x", null, "1", 0, 0))));
        // clearUserData empties history, episode history and settings but leaves the catalogue, so
        // the one movie stays.
        store.clearUserData();
        assertTrue(store.isHistoryEmpty());
        assertFalse(store.isEpisodeWatched("e1"));
        assertTrue(((List) first(store.observeSettings())).isEmpty());
        assertEquals(1, ((List) first(store.observeMovies())).size());
        // clearAllData also removes catalogue rows such as movies and live streams.
        store.clearAllData();
        assertTrue(((List) first(store.observeMovies())).isEmpty());
        assertTrue(((List) first(store.observeAllLiveStreams())).isEmpty());
    }

    @Test
    public void factoryBuildsOrHandsOn() {
        // The third factory argument picks what get returns. With 0 it builds a new store from the
        // supplied database on each call, so two calls differ. With 2 and 1 it hands back the
        // supplied object unchanged, and with 1 a supplier that gives null makes get throw
        // NullPointerException.
        AppDatabase_Impl database = new AppDatabase_Impl(RuntimeEnvironment.getApplication());
        Object built = new ItemLocalSourceFactory(null, () -> database, 0).get();
        assertNotSame(built, new ItemLocalSourceFactory(null, () -> database, 0).get());
        assertSame(built, new ItemLocalSourceFactory(null, () -> built, 2).get());
        Object service = AppTests.data().service;
        assertSame(service, new ItemLocalSourceFactory(null, () -> service, 1).get());
        assertThrows(NullPointerException.class, () -> new ItemLocalSourceFactory(null, () -> null, 1).get());
    }
}
