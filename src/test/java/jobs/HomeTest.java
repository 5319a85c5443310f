/*
 * Starts HomeActivity under Robolectric against a local HTTP server on port 8089 that serves JSON
 * files from a temporary folder, with one file per endpoint name. Tests write responses with serve
 * before calling start, which waits until every thread the activity spawned has ended. The server
 * is stopped after each test. Each test then checks one screen behaviour: fragment choice by
 * device qualifier, the clock, weather, refreshing content, the update offer and navigation.
 */
package jobs;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import com.britetro.shamnatvnew.data.model.ItemSettings;
import com.britetro.shamnatvnew.ui.home.*;
import com.sun.net.httpserver.HttpServer;
import fragments.FragmentTransaction;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import server.StandInServer;

import static com.britetro.shamnatvnew.R.id.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static jobs.AppTests.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  @Rule public TemporaryFolder dir = new TemporaryFolder();
  HttpServer server;

  @After public void stop() { if (server != null) server.stop(0); }
  void serve(String... f) throws Exception {
    // Arguments come in name/body pairs; single quotes become double quotes so the JSON can be
    // written inside Java strings.
    for (int i = 0; i < f.length; i += 2) Files.writeString(dir.getRoot().toPath().resolve(f[i] + ".json"), f[i + 1].replace('\'', '"'));
    // The server starts once per test, so a later serve call only rewrites files; files not
    // rewritten keep their earlier contents.
    if (server == null) server = StandInServer.start(8089, dir.getRoot());
  }

  // Waits for the update check and weather threads.
  static HomeActivity start() {
    // Threads that exist before setup are ignored, so only threads the new activity started, named
    // "Thread-N" or "update-check", are waited on.
    Set<Thread> old = Thread.getAllStackTraces().keySet();
    HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
    waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> !old.contains(t) && t.getName().matches("Thread-\\d+|update-check")));
    // One more pass runs any callbacks those threads posted to the main looper.
    idleMainLooper();
    return a;
  }

  static String t(HomeActivity a, int... ids) {
    String s = "";
    for (int id : ids) s += ((TextView) a.findViewById(id)).getText() + ";";
    return s;
  }

  /**
   * Blocks for the first emission of a stream and returns the size of that list.
   */
  static int n(Object list) { return ((List) first(list)).size(); }

  /**
   * Takes the first active fragment; the home screen is expected to hold just one.
   */
  static Object fragment(HomeActivity a) { return a.getSupportFragmentManager().fragmentStore.active.values().iterator().next(); }

  @Test
  public void phoneStartShowsHomeScreen() {
    data().preferences.setExpireDate("1767225600");
    HomeActivity a = start();
    assertTrue(fragment(a) instanceof HomeMobileFragment);
    assertTrue(a.findViewById(btn_live).isFocused());
    assertTrue(t(a, btn_live, btn_movies, btn_series, btn_favourites, btn_my_list, btn_refresh, btn_settings, tv_app_version, tv_expire_date, tv_time)
        .matches("Live TV;Movies;Series;Favourites;Continue watching;Refresh;Settings;Version 1.26;Expires: 01/01/2026;\\d\\d:\\d\\d;"));
    // On a phone the refresh and settings buttons are laid out with a non-zero height.
    assertTrue(a.findViewById(btn_refresh).getHeight() > 0 && a.findViewById(btn_settings).getHeight() > 0);
  }

  @Test
  @Config(qualifiers = "television")
  public void tvStartShowsTvLayoutAndNoExpiryAsDash() {
    HomeActivity a = start();
    assertTrue(fragment(a) instanceof HomeTvFragment);
    // With no expiry stored, a dash is shown.
    assertEquals("Expires: -;", t(a, tv_expire_date));
  }

  @Test
  public void clockTicksUntilViewIsDestroyed() {
    HomeActivity a = start();
    TextView time = a.findViewById(tv_time);
    time.setText("");
    // One second of looper time makes the ticker rewrite time and date.
    idleMainLooper(1000, MILLISECONDS);
    assertTrue(t(a, tv_time, tv_date).matches("\\d\\d:\\d\\d;\\w{3}, \\d+ \\w{3} \\d{4};"));
    // Replacing the fragment destroys the old view, so its ticker stops and the cleared text stays
    // empty after three more seconds.
    new FragmentTransaction(a.getSupportFragmentManager()).replace(home_container, new HomeMobileFragment()).commitInternal(false);
    time.setText("");
    idleMainLooper(3000, MILLISECONDS);
    assertEquals("", time.getText().toString());
  }

  @Test
  public void weatherFromServerElseViewsKept() throws Exception {
    // Without a server the weather views keep their empty text.
    assertEquals(";;;", t(start(), tv_weather_icon, tv_temperature, tv_city));
    serve("weather", "{'icon':'*','temperature':17,'city':'Porto'}");
    // The temperature gets a "°C" suffix.
    assertEquals("*;17°C;Porto;", t(start(), tv_weather_icon, tv_temperature, tv_city));
  }

  @Test
  public void refreshStoresContentAndShowsExpiry() throws Exception {
    serve("account", "{'expDate':'1798675200'}", "live_categories", "[{'id':'1'}]", "movie_categories", "[{'catId':'11'}]",
        "series_categories", "[{'catId':'21'}]", "live_streams", "[{'streamId':'7'}]", "movies", "[{'id':'m1'}]", "series", "[{'id':'s1'}]",
        "epg", "[{'channelId':'7','start':1},{'channelId':'7','start':2}]");
    HomeActivity a = start();
    a.findViewById(btn_refresh).performClick();
    waitUntil(() -> t(a, tv_expire_date).equals("Expires: 31/12/2026;"));
    // Categories number 3, one each of live, movie and series; there is one live stream, one movie
    // and series id s1.
    assertEquals("1798675200 3 1 1 [s1]", data().preferences.getExpireDate() + " " + n(store().observeAllCategories()) + " " + n(store().observeAllLiveStreams())
        + " " + n(store().observeMovies()) + " " + store().getAllSeriesIds());
    // Both guide entries for channel 7 are stored.
    assertEquals(2, n(store().observeChannelGroup("7")));
    // A second refresh replaces the content and keeps locks.
    store().saveItemSettings(new ItemSettings("1", "item_group_live_category", "item_type_lock", "item_action_true"));
    // Movie and series category files stay from the first serve, so after this refresh the
    // category count is 2 once live categories are replaced by an empty list.
    serve("account", "{'expDate':'1798761600'}", "live_categories", "[]", "live_streams", "[{'streamId':'8'}]", "epg", "[{'channelId':'8'}]");
    a.findViewById(btn_refresh).performClick();
    waitUntil(() -> t(a, tv_expire_date).equals("Expires: 01/01/2027;"));
    // Channel 7's guide is cleared, channel 8 gets one entry, and the lock saved before the
    // refresh is still present.
    assertEquals("2 1 0 1 true", n(store().observeAllCategories()) + " " + n(store().observeAllLiveStreams()) + " " + n(store().observeChannelGroup("7"))
        + " " + n(store().observeChannelGroup("8")) + " " + store().isItemInGroup("1", "item_group_live_category", "item_type_lock"));
  }

  @Test
  public void newerVersionOffersDownloadElseNoDialog() throws Exception {
    serve("update", "{'version':'1.26','url':'http://x/a'}");
    start();
    // A served version equal to the one shown as "Version 1.26" offers no dialog.
    assertNull(getLatestAlertDialog());
    serve("update", "{'version':'1.26.1','url':'http://x/a'}");
    HomeActivity a = start();
    AlertDialog d = (AlertDialog) getLatestAlertDialog();
    // For "1.26.1" the positive button closes the dialog and opens the URL with ACTION_VIEW.
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertFalse(d.isShowing());
    Intent in = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW + " http://x/a", in.getAction() + " " + in.getDataString());
  }

  @Test
  @Config(qualifiers = "w960dp-h540dp-television")
  public void buttonsOpenScreensAndMainOnesScaleOnFocus() {
    HomeActivity a = start();
    String seen = "";
    for (int id : new int[]{btn_live, btn_movies, btn_series, btn_favourites, btn_my_list, btn_settings}) {
      TextView b = a.findViewById(id);
      b.performClick();
      Intent in = shadowOf(a).getNextStartedActivity();
      // Each started intent must resolve to an activity declared in the app.
      assertNotNull(a.getPackageManager().resolveActivity(in, 0));
      b.requestFocus();
      // Half a second lets the focus animation finish before the scale is read.
      idleMainLooper(500, MILLISECONDS);
      seen += in.getComponent().getClassName().replaceAll(".*\\.|Activity", "") + " " + in.getStringExtra("id") + " " + b.getScaleX() + ";";
    }
    // Live gets the "EXOPlayer" id, focused main buttons scale to 1.1, settings stays at 1.0, and
    // my list is back at 1.0 after losing focus.
    assertEquals("Live EXOPlayer 1.1;Movies null 1.1;Series null 1.1;Favourite null 1.1;ContinueWatching null 1.1;Settings null 1.0;1.0", seen + a.findViewById(btn_my_list).getScaleX());
  }
}
