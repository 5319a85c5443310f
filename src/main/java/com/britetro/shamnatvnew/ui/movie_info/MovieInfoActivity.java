package com.britetro.shamnatvnew.ui.movie_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.Movie;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import activity.HostActivity;
import dataaccess.DataManager;
import handlers.IntCounter;
import mainthread.AndroidSchedulers;
import observe.MapObservable;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;

/**
 * Shows the movie whose id is the extra "id": title, poster (the shared transition element) and
 * plot when it has one.
 */
public final class MovieInfoActivity extends HostActivity {
    public ConsumerObserver observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        String id = getIntent().getStringExtra("id");
        DataManager dataManager = (DataManager) component().dataManagerProvider.get();
        // Off the main thread: the stored movies with that id (none or one).
        MapObservable movie = new MapObservable(dataManager.dao.observeMovies(), rows -> {
            ArrayList<Movie> result = new ArrayList<>();
            for (Object row : (List) rows) {
                if (id != null && id.equals(((Movie) row).getId())) result.add((Movie) row);
            }
            return result;
        });
        observer = new ConsumerObserver(result -> {
            if (!((List) result).isEmpty()) show((Movie) ((List) result).get(0));
        }, 0, new IntCounter(3));
        movie.I(Schedulers.io).G(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
    }

    public void show(Movie movie) {
        ((TextView) findViewById(R.id.tv_info_title)).setText(movie.getTitle());
        Glide.with(this).load(movie.getIcon()).into((ImageView) findViewById(R.id.iv_info_poster));
        TextView plot = findViewById(R.id.tv_info_plot);
        String text = movie.getPlot();
        plot.setText(text);
        plot.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        observer.dispose();
        super.onDestroy();
    }
}
