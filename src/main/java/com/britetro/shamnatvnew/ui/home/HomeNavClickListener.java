/*
 * Opens a home-menu destination from a click, choosing the activity by the action code fixed at
 * construction. Code 0 opens live TV, 1 movies, 2 series, 3 favourites, 4 continue watching, and
 * any other code opens settings.
 */
package com.britetro.shamnatvnew.ui.home;

import android.content.Intent;
import android.view.View;

import com.britetro.shamnatvnew.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.shamnatvnew.ui.favourite.FavouriteActivity;
import com.britetro.shamnatvnew.ui.live.LiveActivity;
import com.britetro.shamnatvnew.ui.movies.MoviesActivity;
import com.britetro.shamnatvnew.ui.series.SeriesActivity;
import com.britetro.shamnatvnew.ui.settings.SettingsActivity;

public final class HomeNavClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 4, such as the 5 used for the settings button, falls to the settings
     * branch.
     */
    public final int action;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Calling getClass forces a NullPointerException here if no activity was passed
                // in.
                activity.getClass();
                Intent intent = new Intent(activity, LiveActivity.class);
                // Only the live screen gets an extra: "id" set to "EXOPlayer".
                intent.putExtra("id", "EXOPlayer");
                activity.startActivity(intent);
                return;
            case 1:
                activity.getClass();
                activity.startActivity(new Intent(activity, MoviesActivity.class));
                return;
            case 2:
                activity.getClass();
                activity.startActivity(new Intent(activity, SeriesActivity.class));
                return;
            case 3:
                activity.getClass();
                activity.startActivity(new Intent(activity, FavouriteActivity.class));
                return;
            case 4:
                activity.getClass();
                activity.startActivity(new Intent(activity, ContinueWatchingActivity.class));
                return;
            default:
                activity.getClass();
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                return;
        }
    }
}
