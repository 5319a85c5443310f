/*
 * Adapts the movies screen to series categories. keep drops every row that is not a SeriesCategory
 * and marks each kept row locked or not from the store. choose either asks for the lock code with
 * the category and its name, or shows the posters the store observes for that category.
 */
package com.britetro.shamnatvnew.ui.series;

import com.britetro.shamnatvnew.data.model.SeriesCategory;
import com.britetro.shamnatvnew.ui.movies.MoviesFragment;

/** The movies screen for series: series categories, their posters, lock code 3. */
public final class SeriesFragment extends MoviesFragment {
    public SeriesFragment() {
        super(3);
    }

    @Override
    public boolean keep(Object row) {
        if (!(row instanceof SeriesCategory category)) return false;
        // The store is asked again for each row; a null answer counts as unlocked.
        category.setLocked(Boolean.TRUE.equals(dao.isItemInGroup(category.getCatId(), "item_group_series_category", "item_type_lock")));
        return true;
    }

    @Override
    public void choose(int position, boolean lock) {
        SeriesCategory category = categoryAdapter.getSeriesCategory(position);
        if (lock) askLock(category, category.getCatName());
        else showPosters(dao.observeSeriesCategory(category.getCatId()));
    }
}
