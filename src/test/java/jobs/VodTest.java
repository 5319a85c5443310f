/*
 * Runs the movie, series and info screens under Robolectric against a store that vod() fills
 * before each test. start opens a screen with an "id" extra, and row waits for a list to fill. t
 * and all read rows into ';'-joined strings. pick clicks the second category and reads its
 * posters, and open clicks a poster and reports which screen it started and with which id.
 */
package jobs;

import android.app.*;
import android.view.*;
import android.widget.*;
import com.britetro.shamnatvnew.data.model.*;
import com.britetro.shamnatvnew.ui.movie_info.MovieInfoActivity;
import com.britetro.shamnatvnew.ui.movies.MoviesActivity;
import com.britetro.shamnatvnew.ui.series.SeriesActivity;
import com.britetro.shamnatvnew.ui.series_info.SeriesInfoActivity;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static com.britetro.shamnatvnew.R.id.*;
import static java.util.Arrays.asList;
import static jobs.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VodTest {
  static final int L = lv_categories, P = rv_posters;

  static <T extends Activity> T start(Class<T> c, String id) {
    return Robolectric.buildActivity(c, new android.content.Intent().putExtra("id", id)).setup().get();
  }

  // Texts/image addresses, "/gone" if hidden.
  static String t(View v, int... ids) {
    String s = "";
    for (int id : ids) {
      View x = v.findViewById(id);
      // A TextView gives its text, a ProgressBar its progress, and anything else its tag, which
      // holds the image address. Visibility 0 is View.VISIBLE, so both invisible and gone views
      // add "/gone".
      s += (x instanceof TextView tv ? tv.getText() : x instanceof ProgressBar pb ? pb.getProgress() : x.getTag()) + (x.getVisibility() == 0 ? ";" : "/gone;");
    }
    return s;
  }

  static View row(Activity a, int list, int i) {
    ViewGroup g = a.findViewById(list);
    // Lists fill after the screen starts, so this waits until row i exists.
    waitUntil(() -> g.getChildCount() > i);
    return g.getChildAt(i);
  }

  static String all(Activity a, int list, int... ids) {
    ViewGroup g = (ViewGroup) row(a, list, 0).getParent();
    String s = "";
    for (int i = 0; i < g.getChildCount(); i++) s += t(g.getChildAt(i), ids);
    return s;
  }

  static String pick(Activity a, int... ids) {
    // Position 1 is the second category: Fun on the movie screen, SciFi on the series screen.
    a.<ListView>findViewById(L).performItemClick(row(a, L, 1), 1, 0);
    return all(a, P, ids);
  }

  static String open(Activity a, int i) {
    row(a, P, i).performClick();
    var n = shadowOf(a).getNextStartedActivity();
    return n.getComponent().getShortClassName() + " " + n.getStringExtra("id");
  }

  @Before
  public void vod() {
    store().insertCategories(asList(new MovieCategory("1", "Drama", null),
      new MovieCategory("2", "Fun", "c.png"), new SeriesCategory("3", "Crime", null), new SeriesCategory("4", "SciFi", null)));
    store().insertMovies(asList(new Movie("m1", "Heat", "h.png", "6.84", "2", null), new Movie("m2", "Up", null, "0", "2", null),
      new Movie("m3", "Odd", null, null, "2", null), new Movie("m4", "Jaws", null, "8", "1", null)));
    store().insertSeries(asList(new Series("s1", "Wire", "w.png", "9.34", "4", null), new Series("s2", "Dark", null, "8", "4", null)));
  }

  @Test
  public void movies() {
    var a = start(MoviesActivity.class, null);
    // Categories are numbered from 1 and padded to three digits. Drama has no icon, so its tag is
    // null, while Fun's tag is c.png.
    assertEquals("001;Drama;;null/gone;null;002;Fun;;null/gone;c.png;", all(a, L, tv_channel_number, tv_channel_name, tv_stream_count, chnl_lock, iv_channel_image));
    assertEquals(com.britetro.shamnatvnew.R.drawable.app_logo, shadowOf(((ImageView) row(a, L, 0).findViewById(iv_channel_image)).getDrawable()).getCreatedFromResId());
    // Rating 6.84 shows as "★ 6.8", while Up's "0" and Odd's null rating hide the badge. Jaws is
    // in Drama, so it is absent from this list.
    assertEquals("Heat;★ 6.8;h.png;Up;/gone;null;Odd;/gone;null;", pick(a, movie_name, tv_rating_badge, iv_poster));
    assertEquals(".ui.movie_info.MovieInfoActivity m2", open(a, 1));
  }

  @Test
  public void series() {
    var a = start(SeriesActivity.class, null);
    assertEquals("Crime;null/gone;SciFi;null/gone;", all(a, L, tv_channel_name, chnl_lock));
    // Series ratings are rounded the same way: 9.34 gives 9.3 and 8 gives 8.0.
    assertEquals("Wire;★ 9.3;w.png;Dark;★ 8.0;null;", pick(a, movie_name, tv_rating_badge, iv_poster));
    assertEquals(".ui.series_info.SeriesInfoActivity s2", open(a, 1));
  }

  static String lock(Activity a, int i) {
    // Long-pressing a category opens a confirm dialog, and button -1 is
    // DialogInterface.BUTTON_POSITIVE. The result pairs the dialog message with whether the dialog
    // is still showing.
    row(a, L, i).performLongClick();
    var d = getLatestAlertDialog();
    d.getButton(-1).performClick();
    return shadowOf(d).getMessage() + " " + d.isShowing();
  }

  @Test
  public void lockCategory() {
    var m = start(MoviesActivity.class, null);
    var s = start(SeriesActivity.class, null);
    assertEquals("Lock \"Fun\"? false", lock(m, 1));
    // After row 1 is locked on both screens, each list shows row 0 unlocked and row 1 locked, and
    // so do freshly started screens.
    lock(s, 1);
    // Shown; saved for new screens.
    assertEquals("null/gone;null;".repeat(4), all(m, L, chnl_lock) + all(s, L, chnl_lock)
      + all(start(MoviesActivity.class, null), L, chnl_lock) + all(start(SeriesActivity.class, null), L, chnl_lock));
  }

  @Test
  public void infoScreens() {
    View m = start(MovieInfoActivity.class, "m1").getWindow().getDecorView(), s = start(SeriesInfoActivity.class, "s1").getWindow().getDecorView();
    // Info screens fill in after they start, so the test waits for both titles and posters.
    waitUntil(() -> (t(m, tv_info_title, iv_info_poster) + t(s, tv_info_title, iv_info_poster)).equals("Heat;h.png;Wire;w.png;"));
    assertEquals("transition_poster", m.findViewById(iv_info_poster).getTransitionName());
  }

  @Test
  public void seasons() throws Exception {
    Path d = Files.createDirectories(Files.createTempDirectory("vod").resolve("series_info"));
    Files.writeString(d.resolve("s1.json"), ("{'cover':'c.jpg','episodes':{'S1':[{'id':'p1','episodeName':'Pilot','episodeNum':'1'}],"
      + "'S2':[{'id':'e5','episodeName':'End','episodeNum':'5','watchPercent':35}]}}").replace('\'', '"'));
    // Serves the temp folder, the parent of series_info, on port 8089, so series_info/s1.json is
    // reachable below it.
    var http = server.StandInServer.start(8089, d.getParent().toFile());
    // Stored progress wins over the feed: e5 has watchPercent 35 in the JSON, yet its bar is
    // expected to show the stored 60.
    store().saveEpisodeHistory(new EpisodeWatchHistory("p1", "s1", "S1", 70, 1, 1));
    store().saveEpisodeHistory(new EpisodeWatchHistory("e5", "s1", "S2", 60, 1, 1));
    try {
      var a = start(SeriesInfoActivity.class, "s1");
      Button b = a.findViewById(btn_season);
      waitUntil(b::isEnabled);
      waitUntil(() -> (t(b, btn_season) + t(row(a, rv_episodes, 0), tv_episode_title, pb_episode_progress)).equals("S1;Pilot;70;"));
      b.performClick();
      // Item 1 is season S2, and picking it closes the dialog.
      shadowOf(getLatestAlertDialog()).clickOnItem(1);
      assertFalse(getLatestAlertDialog().isShowing());
      // Episode numbers get a "#" prefix, and End, which has no poster of its own, shows the
      // series cover c.jpg.
      waitUntil(() -> (t(b, btn_season) + t(row(a, rv_episodes, 0), tv_episode_number, tv_episode_title, pb_episode_progress, iv_episode_poster)).equals("S2;#5;End;60;c.jpg;"));
      b.performClick();
      assertEquals(1, getLatestAlertDialog().getListView().getCheckedItemPosition());
    } finally {
      // Stopping the server in finally frees port 8089 even when an assert fails.
      http.stop(0);
    }
  }
}
