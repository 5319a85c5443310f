/*
 * Picks the home fragment for the device and, on first creation only, checks for an app update.
 * checkForUpdate fetches the update config on a background thread, compares its version with a
 * fixed current version through isNewer and number, and hands a newer config back to the main
 * thread for showUpdateDialog. The dialog's download button is wired to ActionClickListener, whose
 * code 0 calls openDownload to close the dialog and open the config's address.
 */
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
import fragments.FragmentTransaction;
import service.AppService;

// The home screen (TV layout on a television, mobile elsewhere); at start offers a newer version.
public class HomeActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Masks uiMode down to its device-type bits, so night-mode and other flags do not affect
        // the comparison with UI_MODE_TYPE_TELEVISION.
        boolean tv = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.home_container, tv ? new HomeTvFragment() : new HomeMobileFragment()).commitInternal(false);
        // A recreated activity (for example after rotation) has a saved state, so the check and
        // its dialog run only once per fresh start.
        if (savedInstanceState == null) checkForUpdate();
    }

    private void checkForUpdate() {
        // The service is read on the main thread; only the blocking call below runs on the new
        // thread.
        AppService service = ((DataManager) component().dataManagerProvider.get()).service;
        // Android forbids network calls on the main thread, so the blocking execute() runs on a
        // named worker thread instead.
        new Thread(() -> {
            AppUpdateConfig config;
            try {
                // Retrofit's body() is null for a non-2xx response, so a server error also ends in
                // the null check below rather than in the catch.
                config = service.getUpdateConfig().execute().body();
            } catch (Exception e) {
                // An unreachable server changes nothing.
                Log.w("HomeActivity", "update check failed: " + e);
                return;
            }
            // 1.26 is the version HomeBaseFragment shows.
            if (config == null || config.getUrl() == null || !isNewer(config.getVersion(), "1.26")) return;
            // Dialogs must be built on the main thread, so the result crosses back through
            // runOnUiThread.
            runOnUiThread(() -> showUpdateDialog(config));
        }, "update-check").start();
    }

    private void showUpdateDialog(AppUpdateConfig config) {
        // The worker may finish after the user has left the screen; building a dialog on a
        // finishing activity would fail, so it is skipped.
        if (isFinishing() || isDestroyed()) return;
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.home_update_title)
                .setMessage(getString(R.string.home_update_message, config.getVersion()))
                .setPositiveButton(R.string.home_update_download, null)
                .setNegativeButton(R.string.home_update_later, null)
                .create();
        dialog.show();
        // Set after show(): the button exists and a click does not auto-dismiss.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, config, 0));
    }

    // Run by ActionClickListener 0: closes the dialog and opens the download address.
    public static void openDownload(HomeActivity activity, AlertDialog dialog, AppUpdateConfig config) {
        // The dialog is dismissed by hand because the listener set after show() replaced the
        // button's automatic dismissal.
        dialog.dismiss();
        // getUrl was checked non-null before the dialog was shown.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getUrl())));
    }

    // Dotted versions compared part by part; a missing or non-numeric part counts as 0.
    private static boolean isNewer(String version, String current) {
        // With no version, nothing counts as newer.
        if (version == null) return false;
        String[] a = version.trim().split("\\.");
        String[] b = current.split("\\.");
        // Runs over the longer part list and stops at the first part that differs. For "1.3"
        // against "1.26", the first parts are equal at 1, then 3 < 26 returns false. For "2"
        // against "1.26", 2 > 1 returns true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = number(a, i);
            long y = number(b, i);
            if (x != y) return x > y;
        }
        // Versions equal part by part, such as "1.26.0" and "1.26", are not newer.
        return false;
    }

    private static long number(String[] parts, int i) {
        try {
            // An index past the end yields 0, and a part like "x" or "" throws and also yields 0,
            // so "1.x" compares as 1.0.
            return i < parts.length ? Long.parseLong(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
