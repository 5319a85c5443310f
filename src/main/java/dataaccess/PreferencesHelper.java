/*
 * Reads and writes three account strings in SharedPreferences under the keys expire_date, username
 * and status. Each getter returns null when its key was never stored.
 */
package dataaccess;

import android.content.SharedPreferences;

/**
 * The account values kept in the app's preferences.
 */
public final class PreferencesHelper {
    public final SharedPreferences preferences;

    public PreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getExpireDate() {
        return preferences.getString("expire_date", null);
    }

    public void setExpireDate(String expireDate) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after it already sees the new value.
        preferences.edit().putString("expire_date", expireDate).apply();
    }

    public String getUsername() {
        return preferences.getString("username", null);
    }

    public void setUsername(String username) {
        preferences.edit().putString("username", username).apply();
    }

    public String getStatus() {
        return preferences.getString("status", null);
    }

    public void setStatus(String status) {
        preferences.edit().putString("status", status).apply();
    }
}
