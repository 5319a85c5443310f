/*
 * The URL is read from resources in the constructor, so the fragment must be attached when the
 * task is built. run must execute off the main thread because fetch blocks on the network. It then
 * reads the optional "icon", "temperature" and "city" fields from the JSON reply and posts the
 * text to the fragment's handler.
 */
package com.britetro.shamnatvnew.ui.home;

import android.util.Log;
import android.widget.TextView;

import com.britetro.shamnatvnew.R;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

// The home weather work: fetches the weather off the main thread, then sets the views on it;
// a failure or a missing value leaves its view as it was.
public final class WeatherTask implements Runnable {
    public final HomeBaseFragment fragment;
    public final TextView icon;
    public final TextView temperature;
    public final TextView city;
    public final String url;

    public WeatherTask(HomeBaseFragment fragment, TextView icon, TextView temperature, TextView city) {
        this.fragment = fragment;
        this.icon = icon;
        this.temperature = temperature;
        this.city = city;
        // Read now, on the constructing thread, so that run never touches the fragment's resources
        // from the background.
        this.url = fragment.getString(R.string.weather_url);
    }

    @Override
    public void run() {
        JSONObject weather;
        try {
            // One catch covers the connection, a non-200 status and a reply that is not a JSON
            // object; each of them leaves all three views untouched.
            weather = new JSONObject(fetch(url));
        } catch (Exception e) {
            Log.w("Weather", "weather failed: " + e);
            return;
        }
        // With null as the fallback, a missing key gives null, and null later skips that view.
        String iconText = weather.optString("icon", null);
        // The value is turned to text and given a Celsius suffix: a reply of 21 shows "21°C", and
        // 21.5 shows "21.5°C".
        String temperatureText = weather.has("temperature") ? weather.optString("temperature") + "°C" : null;
        String cityText = weather.optString("city", null);
        // Views may only be changed on the handler's thread; each view is also checked for null,
        // so any view may be absent.
        fragment.handler.post(() -> {
            if (icon != null && iconText != null) icon.setText(iconText);
            if (temperature != null && temperatureText != null) temperature.setText(temperatureText);
            if (city != null && cityText != null) city.setText(cityText);
        });
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            // The connect and each read are capped at 5000 ms, so a stalled server ends in an
            // exception instead of hanging the thread.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            // Only 200 is accepted, so other 2xx codes such as 204 also throw.
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                // The body is decoded as UTF-8 whatever charset the server declares.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // The finally block runs on success and on every throw, so the connection is always
            // released.
            connection.disconnect();
        }
    }
}
