package screens;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.listadapters.ContentAdapter;
import disposal.Handle;
import fragments.Fragment;
import handlers.IntCounter;
import mainthread.AndroidSchedulers;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;

/**
 * A poster grid of movies and series read from the store, with a filter dialog whose first box
 * keeps the movies and second box the series. Subclasses give the adapter kind, the store read,
 * the dialog's action code and which items are movies.
 */
public abstract class BaseFragment extends Fragment {
    public ContentAdapter adapter;
    // Both kinds are shown until the filter dialog says otherwise.
    public boolean firstChecked = true;
    public boolean secondChecked = true;
    public AlertDialog filterDialog;
    // Every item the store gave, before the filter.
    public ArrayList items = new ArrayList();
    public Handle loading;

    /** The ContentAdapter kind of the grid. */
    public abstract int adapterKind();

    /** The store read that delivers the whole list (an ArrayList). */
    public abstract e_2 source();

    /** The ActionClickListener code of the filter dialog's OK button. */
    public abstract int filterAction();

    /** True for a movie, false for a series. */
    public abstract boolean isMovie(Object item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new ContentAdapter(adapterKind());
        adapter.data = requireContext();
        adapter.posterUrl = this;
        RecyclerView grid = view.findViewById(R.id.rv_grid);
        grid.setAdapter(adapter);
        view.findViewById(R.id.btn_filter).setOnClickListener(v -> showFilterDialog());
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) loading.dispose();
        if (filterDialog != null) filterDialog.dismiss();
    }

    /** Reads the list off the main thread and shows it, filtered, on the main thread. */
    public void load() {
        if (loading != null) loading.dispose();
        ConsumerObserver observer = new ConsumerObserver(result -> {
            items = new ArrayList((List) result);
            applyFilter();
        }, 0, new IntCounter(3));
        loading = observer;
        source().I(Schedulers.io).G(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
    }

    /** Shows the items of the checked kinds: movies for the first box, series for the second. */
    public void applyFilter() {
        ArrayList shown = new ArrayList();
        for (Object item : items) {
            if (isMovie(item) ? firstChecked : secondChecked) shown.add(item);
        }
        adapter.extra = shown;
        adapter.notifyDataSetChanged();
    }

    /** The filter dialog: two boxes set from the current choice; OK stores, filters and closes. */
    public void showFilterDialog() {
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_filter, null);
        CheckBox movies = content.findViewById(R.id.cb_filter_movies);
        CheckBox series = content.findViewById(R.id.cb_filter_series);
        movies.setChecked(firstChecked);
        series.setChecked(secondChecked);
        content.findViewById(R.id.btn_filter_ok).setOnClickListener(new ActionClickListener(this, movies, series, filterAction()));
        filterDialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.filter_title).setView(content).create();
        filterDialog.show();
    }
}
