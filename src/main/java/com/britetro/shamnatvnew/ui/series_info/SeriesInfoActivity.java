/*
 * Specialises the movie-info screen for one series. source looks the series up in the store by id.
 * show passes its title, icon and plot to the inherited show. onCreate also puts a SeasonFragment
 * into the season container.
 */
package com.britetro.shamnatvnew.ui.series_info;

import android.os.Bundle;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.Series;
import com.britetro.shamnatvnew.ui.movie_info.MovieInfoActivity;

import reactive.Flowable;

import app.content.ItemLocalSource;
import fragments.FragmentTransaction;
import seasons.SeasonFragment;

/** The info screen for the series of extra "id", with its seasons and episodes (SeasonFragment). */
public final class SeriesInfoActivity extends MovieInfoActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commitInternal finds season_container by id at once, so the layout that holds it must
        // already be set when this line runs.
        new FragmentTransaction(getSupportFragmentManager()).replace(R.id.season_container, new SeasonFragment()).commitInternal(false);
    }

    @Override
    public Flowable source(ItemLocalSource dao, String id) {
        return dao.observeSeriesById(id);
    }

    @Override
    public void show(Object item) {
        // The cast expects source to emit a Series; any other item throws ClassCastException.
        Series series = (Series) item;
        show(series.getTitle(), series.getIcon(), series.getPlot());
    }
}
