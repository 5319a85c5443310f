package com.britetro.shamnatvnew.ui.series_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.Series;

import com.bumptech.glide.Glide;

import java.util.List;

import activity.HostActivity;
import dataaccess.DataManager;
import fragments.FragmentTransaction;
import handlers.IntCounter;
import mainthread.AndroidSchedulers;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;
import seasons.SeasonFragment;

/**
 * Shows the series whose id is the extra "id": title, poster (the shared transition element),
 * plot when it has one, and its seasons and episodes (SeasonFragment).
 */
public final class SeriesInfoActivity extends HostActivity {
    public ConsumerObserver observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_info);
        String id = getIntent().getStringExtra("id");
        DataManager dataManager = (DataManager) component().dataManagerProvider.get();
        observer = new ConsumerObserver(result -> {
            if (!((List) result).isEmpty()) show((Series) ((List) result).get(0));
        }, 0, new IntCounter(3));
        dataManager.dao.observeSeriesById(id).I(Schedulers.io).G(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.season_container, new SeasonFragment()).commitInternal(false);
    }

    public void show(Series series) {
        ((TextView) findViewById(R.id.tv_info_title)).setText(series.getTitle());
        Glide.with(this).load(series.getIcon()).into((ImageView) findViewById(R.id.iv_info_poster));
        TextView plot = findViewById(R.id.tv_info_plot);
        String text = series.getPlot();
        plot.setText(text);
        plot.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        observer.dispose();
        super.onDestroy();
    }
}
