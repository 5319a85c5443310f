/*
 * Drives FavouriteActivity and ContinueWatchingActivity under Robolectric over the app's local
 * store. Each test fills the store, opens a screen, waits until the grid shows the expected
 * titles, then checks rating badges, the filter dialog, taps and long presses. Grid rows are read
 * as one ";"-joined string per view id. M, S and F are the group and type keys written into
 * ItemSettings.
 */
package jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.data.model.*;
import com.britetro.shamnatvnew.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.shamnatvnew.ui.favourite.FavouriteActivity;
import com.britetro.shamnatvnew.ui.movie_info.MovieInfoActivity;
import com.britetro.shamnatvnew.ui.series_info.SeriesInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.britetro.shamnatvnew.R.id.*;
import static java.util.Arrays.asList;
import static jobs.AppTests.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * This is the store the activities read through the app graph, so rows inserted here reach the
     * screens.
     */
    final app.content.ItemLocalSource store = AppTests.store();
    static final String M = "item_group_movie_stream", S = "item_group_series_stream", F = "item_type_favourite";

    Activity favourites() {
        // Only m1 and s1 are marked favourite; m2 has a lock setting instead and stays off the
        // list.
        store.insertMovies(asList(new Movie("m1", "Heat", "h.png", "8.26", "11", null), new Movie("m2", "Up", null, "8", "11", null)));
        store.insertSeries(asList(new Series("s1", "Wire", "w.png", "0", "21", null)));
        set("m1", M, F);
        set("s1", S, F);
        set("m2", M, "item_type_lock");
        return open(FavouriteActivity.class, "Heat;Wire;");
    }

    void set(String id, String group, String type) {
        store.saveItemSettings(new ItemSettings(id, group, type, "item_action_true"));
    }

    Activity history() {
        store.saveWatchHistory(new WatchHistory("m1", "Heat", "c", null, "i", "7.5", null, M, 40, 1));
        store.saveWatchHistory(new WatchHistory("s1", "Wire", "c", null, "i", null, null, S, 60, 3));
        store.saveWatchHistory(new WatchHistory("m2", "Up", "c", null, "i", "6", null, M, 20, 2));
        // The expected order Wire, Up, Heat follows the last constructor argument from 3 down to
        // 1.
        return open(ContinueWatchingActivity.class, "Wire;Up;Heat;");
    }

    static Activity open(Class<? extends Activity> type, String titles) {
        var a = Robolectric.buildActivity(type, new Intent()).setup().get();
        // The grid fills asynchronously, so this waits until the titles match and fails with
        // "timed out" otherwise.
        waitUntil(() -> titles.equals(texts(a, movie_name)));
        return a;
    }

    static RecyclerView grid(Activity a) {
        return a.findViewById(rv_grid);
    }

    // "-" when hidden
    static String texts(Activity a, int id) {
        String out = "";
        for (int i = 0; i < grid(a).getChildCount(); i++) {
            TextView v = grid(a).getChildAt(i).findViewById(id);
            // A hidden view contributes "-", so "-;" marks a row whose field is not shown.
            out += (v.isShown() ? v.getText() : "-") + ";";
        }
        return out;
    }

    // was: boxes as the dialog opens
    static void filter(Activity a, String was, boolean movies, boolean series, String titles) {
        a.findViewById(btn_filter).performClick();
        var d = getLatestAlertDialog();
        CheckBox m = d.findViewById(cb_filter_movies), s = d.findViewById(cb_filter_series);
        // The boxes as the dialog opens reflect the previous choice on that screen, coded as "M"
        // and "S".
        assertEquals(was, (m.isChecked() ? "M" : "") + (s.isChecked() ? "S" : ""));
        m.setChecked(movies);
        s.setChecked(series);
        d.findViewById(btn_filter_ok).performClick();
        // Confirming closes the dialog, and the grid then shows only the checked kinds.
        assertFalse(d.isShowing());
        assertEquals(titles, texts(a, movie_name));
    }

    static void opens(Activity a, int i, Class<?> type, String id) {
        grid(a).getChildAt(i).performClick();
        Intent i2 = shadowOf(a).getNextStartedActivity();
        // A row tap starts the info screen for the item's kind and passes the item id in the "id"
        // extra.
        assertEquals(type.getName(), i2.getComponent().getClassName());
        assertEquals(id, i2.getStringExtra("id"));
    }

    @Test
    public void favouritesShowAndOpenInfoByType() {
        var a = favourites();
        // "8.26" is shown with one decimal as "★ 8.3", while the series row has its badge hidden.
        assertEquals("\u2605 8.3;-;", texts(a, tv_rating_badge));
        opens(a, 0, MovieInfoActivity.class, "m1");
        opens(a, 1, SeriesInfoActivity.class, "s1");
        // A holder with no adapter position (a row being removed) ignores the tap.
        grid(a).adapter.onCreateViewHolder(grid(a), 0).itemView.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void continueWatchingShowsHistoryNewestFirst() {
        // The null rating is hidden and "6" becomes "6.0".
        assertEquals("-;\u2605 6.0;\u2605 7.5;", texts(history(), tv_rating_badge));
    }

    @Test
    public void filtersShowCheckedKindsAndClose() {
        var f = favourites();
        filter(f, "MS", false, true, "Wire;");
        // Opening again shows "S", the choice made just before.
        filter(f, "S", true, false, "Heat;");
        var h = history();
        filter(h, "MS", false, true, "Wire;");
        filter(h, "S", true, false, "Up;Heat;");
        // Unchecking both kinds empties the grid.
        filter(h, "M", false, false, "");
    }

    @Test
    public void longPressDeletesHistoryEntry() {
        var a = history();
        // Row 1 is Up (m2), so confirming the dialog removes only that history entry from the
        // store and the grid.
        grid(a).getChildAt(1).performLongClick();
        var d = getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(d.isShowing());
        waitUntil(() -> "Wire;Heat;".equals(texts(a, movie_name)));
        assertFalse(store.hasWatchHistory("m2", M));
        assertTrue(store.hasWatchHistory("m1", M));
    }
}
