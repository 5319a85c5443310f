package com.britetro.shamnatvnew.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.britetro.shamnatvnew.ui.continue_watching.ContinueWatchingActivity;
import com.britetro.shamnatvnew.ui.favourite.FavouriteActivity;
import com.britetro.shamnatvnew.ui.live.LiveActivity;
import com.britetro.shamnatvnew.ui.movies.MoviesActivity;
import com.britetro.shamnatvnew.ui.series.SeriesActivity;
import com.britetro.shamnatvnew.ui.settings.SettingsActivity;

/**
 * Codes 0 to 4 open live, movies, series, favourites and continue watching. Any other code opens
 * settings, and the home screen uses 5 for that.
 */
public final class HomeNavClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity homeActivity, int action) {
        this.action = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Class clas;
        int action = this.action;
        HomeActivity homeActivity = this.activity;
        switch (action) {
            case 0:
                context = homeActivity;
                // getClass() throws a NullPointerException here if the activity is null, before an
                // Intent is built.
                context.getClass();
                clas = LiveActivity.class;
                Intent intent = new Intent(context, (Class<?>) clas);
                // Only the live screen gets the "id" extra "EXOPlayer"; the other screens start
                // with no extras.
                intent.putExtra("id", "EXOPlayer");
                context.startActivity(intent);
                ; return;
            case 1:
                context = homeActivity;
                context.getClass();
                clas = MoviesActivity.class;
                context.startActivity(new Intent(context, (Class<?>) clas));
                return;
            case 2:
                context = homeActivity;
                context.getClass();
                clas = SeriesActivity.class;
                context.startActivity(new Intent(context, (Class<?>) clas));
                return;
            case 3:
                context = homeActivity;
                context.getClass();
                clas = FavouriteActivity.class;
                context.startActivity(new Intent(context, (Class<?>) clas));
                return;
            case 4:
                context = homeActivity;
                context.getClass();
                clas = ContinueWatchingActivity.class;
                context.startActivity(new Intent(context, (Class<?>) clas));
                return;
            default:
                context = homeActivity;
                context.getClass();
                clas = SettingsActivity.class;
                context.startActivity(new Intent(context, (Class<?>) clas));
                return;
        }
    }
}
