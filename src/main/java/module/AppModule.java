/*
 * Creates the network service and the preference store from the given Context.
 */
package module;

import android.content.Context;

import com.britetro.shamnatvnew.R;

import dataaccess.PreferencesHelper;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import service.AppService;

/**
 * Builds the app's outside connections: the provider's service at the address the settings
 * give, and the preferences.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public AppService provideAppService() {
        // Each call builds a new Retrofit instance with a Gson converter; Retrofit rejects a base
        // URL whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AppService.class);
    }

    public PreferencesHelper providePreferences() {
        // Preferences come from the private "account" file.
        return new PreferencesHelper(context.getSharedPreferences("account", Context.MODE_PRIVATE));
    }
}
