package com.britetro.shamnatvnew.ui.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.AppUpdateConfig;

import activity.HostActivity;
import dataaccess.DataManager;
import fragments.Fragment;
import fragments.FragmentTransaction;
import service.AppService;

/**
 * The home screen: the TV layout on a television, the mobile layout elsewhere. At start it asks
 * the update config once and offers a newer version in a dialog.
 */
public class HomeActivity extends HostActivity {
    /** The version the home screen shows (HomeBaseFragment writes the same text). */
    private static final String SHOWN_VERSION = "1.26";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        boolean tv = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        Fragment fragment = tv ? new HomeTvFragment() : new HomeMobileFragment();
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.home_container, fragment).commitInternal(false);
        if (savedInstanceState == null) checkForUpdate();
    }

    /** Reads the update config off the main thread; a newer version is offered on the main thread. */
    private void checkForUpdate() {
        AppService service = ((DataManager) component().dataManagerProvider.get()).service;
        new Thread(() -> {
            AppUpdateConfig config;
            try {
                config = service.getUpdateConfig().execute().body();
            } catch (Exception e) {
                // An unreachable server changes nothing.
                Log.w("HomeActivity", "update check failed: " + e);
                return;
            }
            if (config == null || config.getUrl() == null || !isNewer(config.getVersion(), SHOWN_VERSION)) return;
            runOnUiThread(() -> showUpdateDialog(config));
        }, "update-check").start();
    }

    private void showUpdateDialog(AppUpdateConfig config) {
        if (isFinishing() || isDestroyed()) return;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.home_update_title)
                .setMessage(getString(R.string.home_update_message, config.getVersion()))
                .setPositiveButton(R.string.home_update_download, null)
                .setNegativeButton(R.string.home_update_later, null)
                .create();
        dialog.show();
        // Set after show() so the button exists and the click does not auto-dismiss first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, config, 0));
    }

    /** Closes the dialog and opens the config's download address. */
    public static void x(HomeActivity activity, AlertDialog dialog, AppUpdateConfig config) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl())));
    }

    /** Compares dotted versions part by part as numbers; a missing or non-numeric part counts as 0. */
    private static boolean isNewer(String version, String current) {
        if (version == null) return false;
        String[] a = version.trim().split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static long number(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
