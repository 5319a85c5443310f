/*
 * Drives the settings screen under Robolectric. Each test instance builds a fresh activity in its
 * field initialisers, then clicks navigation-drawer items and checks which single page the content
 * container holds.
 */
package jobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britetro.shamnatvnew.ui.settings.SettingsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static com.britetro.shamnatvnew.R.id.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
    final NavigationView nav = a.findViewById(nav_view);
    final ViewGroup content = a.findViewById(settings_content_container);

    /**
     * Clicks a drawer item by its view id and requires the container to hold exactly one page
     * afterwards. It returns that page so tests can check its identity.
     */
    View open(int item) {
        nav.findViewById(item).performClick();
        assertEquals(1, content.getChildCount());
        return content.getChildAt(0);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensOnePageAtATime() {
        String rows = "";
        // Each drawer child is cast to TextView, and joining their texts with ';' checks the row
        // count, order and labels in one assert.
        for (int i = 0; i < nav.getChildCount(); i++) rows += ((TextView) nav.getChildAt(i)).getText() + ";";
        assertEquals("User info;User settings;VPN settings;", rows);
        assertEquals(0, content.getChildCount());
        View info = open(menu_user_info);
        View vpn = open(menu_vpn_settings);
        // Opening VPN settings detaches the user-info page, so its name field can no longer be
        // found through the activity.
        assertNull(info.getParent());
        assertNull(a.findViewById(tv_user_name));
        // Any other item: false, page kept.
        assertFalse(nav.menuCallback.onNavigationItemSelected(null, new RoboMenuItem(nav_view)));
        assertSame(vpn, content.getChildAt(0));
    }

    @Test
    public void userInfoShowsStoredAccount() {
        AppTests.data().preferences.setUsername("alice");
        AppTests.data().preferences.setExpireDate("1700000000");
        open(menu_user_info);
        assertEquals("User name: alice", text(tv_user_name));
        // The stored expiry is read as seconds; read as milliseconds, 1700000000 would fall within
        // three weeks of the epoch. With no status stored, the status line shows "-".
        assertEquals("Expires: 14/11/2023", text(tv_user_expire_date));
        assertEquals("Status: -", text(tv_user_status));
    }

    @Test
    public void userAndVpnSettingsOpenWithTitles() {
        assertEquals("User settings", ((TextView) open(menu_user_settings)).getText().toString());
        assertEquals("VPN settings", ((TextView) open(menu_vpn_settings)).getText().toString());
    }
}
