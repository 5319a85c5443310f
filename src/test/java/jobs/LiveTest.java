/*
 * Drives LiveActivity with categories, live streams and guide entries inserted into the local
 * store before each test. The screen is opened with the "EXOPlayer" id, and each test waits until
 * the channel list shows two rows, the channels of the first category. Rows are read by view id
 * from the category, channel and guide ListViews. The tests cover category choice, channel icons,
 * search, saving category locks and choosing a guide day.
 */
package jobs;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.*;
import android.widget.*;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.*;
import com.britetro.shamnatvnew.ui.live.LiveActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Calendar;

import static java.util.Arrays.asList;
import static jobs.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    /**
     * C is the category list, H the channel list and LOCK the lock icon inside a row.
     */
    static final int C = R.id.lv_categories, H = R.id.lv_channels, LOCK = R.id.iv_channel_lock;
    LiveActivity a;

    @Before
    public void fill() {
        store().insertCategories(asList(new LiveCategory("1", "News", null), new LiveCategory("-1", "All", null), new LiveCategory("2", "Sport", null)));
        // The flags on 101 and 102 match the icons checked later: the first row shows favourite,
        // the second archive.
        store().insertLiveStreams(asList(new LiveStream("101", "News One", null, "1", 1, 0), new LiveStream("102", "News Two", "n.png", "1", 0, 1), new LiveStream("201", "Sport One", null, "2", 0, 0)));
        // Channel 101 has entries at noon today and noon tomorrow, which the guide-day test relies
        // on.
        store().insertEpg(asList(new EpgEntry("101", "Noon", null, at(0), at(0)), new EpgEntry("101", "Next", null, at(1), at(1)), new EpgEntry("102", "Other", null, at(0), at(0))));
        open();
    }

    static long at(int days) {
        Calendar c = Calendar.getInstance();
        // Only the hour is set, so minutes and seconds keep the current values.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    void open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("id", "EXOPlayer");
        a = Robolectric.buildActivity(LiveActivity.class, i).setup().get();
        // Two rows means News, the first category, has been loaded.
        waitUntil(() -> list(H).getChildCount() == 2);
    }

    ListView list(int id) {
        return a.findViewById(id);
    }

    View row(int list, int i) {
        return list(list).getChildAt(i);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    String names(int list) {
        String s = "";
        for (int i = 0; i < list(list).getChildCount(); i++) s += text(row(list, i), R.id.tv_channel_name) + ";";
        return s;
    }

    static boolean shown(View v, int id) {
        return v.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void categoriesAreListedAndChosen() {
        assertEquals("News;All;Sport;", names(C));
        // Numbers are zero-padded to three digits from the position, so row 2 shows "003".
        assertEquals("003", text(row(C, 2), R.id.tv_channel_number));
        assertFalse(shown(row(C, 0), LOCK));
        assertTrue(shown(row(C, 0), R.id.iv_channel_image));
        assertEquals("News One;News Two;", names(H));
        list(C).performItemClick(null, 2, 0);
        waitUntil(() -> names(H).equals("Sport One;"));
    }

    @Test
    public void channelsShowFavouriteAndArchive() {
        View fav = row(H, 0), arc = row(H, 1);
        int F = R.id.iv_channel_fav, A = R.id.iv_channel_archive;
        assertEquals("002", text(arc, R.id.tv_channel_number));
        assertTrue(shown(fav, F) && !shown(fav, A) && !shown(arc, F) && shown(arc, A));
        // The favourite icon is an animated view that is running.
        assertTrue(((com.airbnb.lottie.LottieAnimationView) fav.findViewById(F)).animating);
        // The image URL is kept as the view tag; "n.png" belongs to 102.
        assertEquals("n.png", arc.findViewById(R.id.iv_channel_image).getTag());
    }

    @Test
    public void searchListsMatchesAndEmptyReloads() {
        list(C).performItemClick(null, 2, 0);
        waitUntil(() -> names(H).equals("Sport One;"));
        // A stream in category 3 is added later, and a match for it shows that search covers the
        // whole store, not just the chosen category.
        store().insertLiveStreams(asList(new LiveStream("301", "A_B", null, "3", 0, 0)));
        EditText search = a.findViewById(R.id.et_search);
        shadowOf(a).setCurrentFocus(search);
        InputMethodManager keyboard = a.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(search, 0);
        search.setText("One");
        // One looper pass lets typing settle before the keyboard is checked.
        waitUntil(() -> true);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> names(H).equals("News One;Sport One;"));
        search.setText("_");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "_" matches literally, so only "A_B" is listed.
        waitUntil(() -> names(H).equals("A_B;"));
        search.setText("");
        // Clearing the text reloads the chosen category, Sport, without a search action.
        waitUntil(() -> names(H).equals("Sport One;"));
    }

    @Test
    public void lockIsAskedSavedAndKeptButNotForMinusOne() {
        for (int i : new int[]{0, 1}) {
            row(C, i).performLongClick();
            AlertDialog d = getLatestAlertDialog();
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Confirming the dialog shows the lock icon on both rows at once, even for "-1".
            waitUntil(() -> !d.isShowing() && shown(row(C, i), LOCK));
        }
        assertTrue(store().isItemInGroup("1", "item_group_live_category", "item_type_lock"));
        assertFalse(store().isItemInGroup("-1", "item_group_live_category", "item_type_lock"));
        open();
        // After reopening, only category "1" keeps its lock, since "-1" was never saved.
        assertTrue(shown(row(C, 0), LOCK) && !shown(row(C, 1), LOCK));
    }

    @Test
    public void guideDayIsChosen() {
        list(H).performItemClick(null, 0, 0);
        waitUntil(() -> list(R.id.lv_guide_entries) != null && list(R.id.lv_guide_entries).getChildCount() == 1);
        ListView g = list(R.id.lv_guide_entries);
        // Today's noon entry, "Noon", is the only one shown at first.
        assertEquals("Noon", text(g.getChildAt(0), android.R.id.text1));
        Button day = a.findViewById(R.id.btn_guide_day);
        assertEquals("Today", day.getText().toString());
        day.performClick();
        AlertDialog d = getLatestAlertDialog();
        CharSequence[] days = shadowOf(d).getItems();
        assertEquals(7, days.length);
        // The day list has seven entries, with "Today" at index 1, which starts checked.
        assertEquals("Today", days[1].toString());
        assertEquals(1, d.getListView().getCheckedItemPosition());
        d.getListView().performItemClick(null, 2, 0);
        // Index 2 is the next day, so the guide switches to "Next" and the button takes that day's
        // label.
        waitUntil(() -> g.getChildCount() == 1 && text(g.getChildAt(0), android.R.id.text1).equals("Next"));
        assertEquals(days[2].toString(), day.getText().toString());
        day.performClick();
        // Reopening the dialog keeps the chosen day checked.
        assertEquals(2, getLatestAlertDialog().getListView().getCheckedItemPosition());
    }
}
