/*
 * Base for grid screens that load a list from a stream and show a filtered view of it.
 * onViewCreated builds the adapter and the filter button, then calls load(); load reads source()
 * off the main thread and stores the result in items; applyFilter copies the items that pass the
 * two checkbox flags into the adapter. Subclasses supply the adapter kind, the stream, the filter
 * dialog's OK action and the movie test.
 */
package screens;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import reactive.Flowable;
import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ui.listadapters.ContentAdapter;
import disposal.Handle;
import fragments.Fragment;
import handlers.ErrorConsumer;
import mainthread.AndroidSchedulers;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;

/** A store-read poster grid of movies and series with a filter dialog (first box movies, second series). */
public abstract class BaseFragment extends Fragment {
    public ContentAdapter adapter;
    // Both kinds are shown until the filter dialog says otherwise.
    public boolean firstChecked = true;
    public boolean secondChecked = true;
    public AlertDialog filterDialog;
    public ArrayList items = new ArrayList();
    /**
     * The latest load's observer; disposing it drops any result still on its way.
     */
    public Handle loading;

    public abstract int adapterKind();

    public abstract Flowable source();

    // The ActionClickListener code of the filter dialog's OK button.
    public abstract int filterAction();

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
        ((RecyclerView) view.findViewById(R.id.rv_grid)).setAdapter(adapter);
        view.findViewById(R.id.btn_filter).setOnClickListener(v -> showFilterDialog());
        // load() calls source(), so subclasses must have what source() reads ready before calling
        // super.onViewCreated.
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the load keeps a late result from touching the adapter after the view is gone.
        if (loading != null) loading.dispose();
        if (filterDialog != null) filterDialog.dismiss();
    }

    // Runs a store read off the main thread; its result goes to onResult on the main thread.
    public static ConsumerObserver observe(Flowable stream, int kind, Consumer onResult) {
        ConsumerObserver observer = new ConsumerObserver(onResult, kind, new ErrorConsumer(3));
        // subscribeOn moves the read to the io threads, ObserveOnObserver hands each result and
        // error to the main-thread scheduler, and errors go to ErrorConsumer, which logs them.
        stream.subscribeOn(Schedulers.io).subscribe(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
        return observer;
    }

    public void load() {
        // Only one load is active: a new call disposes the previous observer, so its older result
        // cannot overwrite this one.
        if (loading != null) loading.dispose();
        loading = observe(source(), 0, result -> {
            items = new ArrayList((List) result);
            applyFilter();
        });
    }

    public void applyFilter() {
        ArrayList shown = new ArrayList();
        for (Object item : items) {
            // A movie needs the first box, anything else the second: with firstChecked false and
            // secondChecked true only non-movies are shown.
            if (isMovie(item) ? firstChecked : secondChecked) shown.add(item);
        }
        adapter.extra = shown;
        adapter.notifyDataSetChanged();
    }

    public void showFilterDialog() {
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_filter, null);
        CheckBox movies = content.findViewById(R.id.cb_filter_movies);
        CheckBox series = content.findViewById(R.id.cb_filter_series);
        movies.setChecked(firstChecked);
        series.setChecked(secondChecked);
        content.findViewById(R.id.btn_filter_ok).setOnClickListener(new ActionClickListener(this, movies, series, filterAction()));
        // Kept in filterDialog so onDestroyView can dismiss it; each opening replaces the
        // reference with a new dialog.
        filterDialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.filter_title).setView(content).create();
        filterDialog.show();
    }
}
