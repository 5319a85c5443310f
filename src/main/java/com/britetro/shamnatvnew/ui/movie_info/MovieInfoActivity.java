/*
 * onCreate reads the "id" extra and subscribes observer to source, which narrows the stored movies
 * to that id. The first match goes to show(Object), which casts it and fills the title, poster and
 * plot through the three-argument show. source and both show methods are public and not final, so
 * a subclass can replace the lookup or the display while keeping this flow. onDestroy disposes the
 * observer.
 */
package com.britetro.shamnatvnew.ui.movie_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.Movie;

import com.bumptech.glide.Glide;
import reactive.Flowable;

import java.util.ArrayList;
import java.util.List;

import activity.HostActivity;
import app.content.ItemLocalSource;
import dataaccess.DataManager;
import observe.MapObservable;
import observers.ConsumerObserver;
import screens.BaseFragment;

/** Shows the movie of extra "id": title, poster (the transition element), plot if any. SeriesInfoActivity extends it. */
public class MovieInfoActivity extends HostActivity {
    /**
     * Set in onCreate; onDestroy disposes it so that no result reaches a destroyed screen.
     */
    public ConsumerObserver observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        // Null when the extra is absent; source then matches nothing and the views stay empty.
        String id = getIntent().getStringExtra("id");
        observer = BaseFragment.observe(source(((DataManager) component().dataManagerProvider.get()).dao, id), 0, result -> {
            // An empty result shows nothing, and any match after the first is ignored.
            if (!((List) result).isEmpty()) show(((List) result).get(0));
        });
    }

    // The stored items with that id (none or one).
    public Flowable source(ItemLocalSource dao, String id) {
        return new MapObservable(dao.observeMovies(), rows -> {
            ArrayList result = new ArrayList();
            for (Object row : (List) rows) {
                // Every row from observeMovies is cast to Movie; a null id skips every row.
                if (id != null && id.equals(((Movie) row).getId())) result.add(row);
            }
            return result;
        });
    }

    /**
     * Takes Object to match the observer's untyped result.
     */
    public void show(Object item) {
        Movie movie = (Movie) item;
        show(movie.getTitle(), movie.getIcon(), movie.getPlot());
    }

    public void show(String title, String icon, String plot) {
        ((TextView) findViewById(R.id.tv_info_title)).setText(title);
        Glide.with(this).load(icon).into((ImageView) findViewById(R.id.iv_info_poster));
        TextView plotView = findViewById(R.id.tv_info_plot);
        plotView.setText(plot);
        // A null or empty plot hides the view, so "" gives GONE and any other text gives VISIBLE.
        plotView.setVisibility(plot == null || plot.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Stops further results from reaching the views after the activity is gone.
        observer.dispose();
        super.onDestroy();
    }
}
