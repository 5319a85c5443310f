package com.britetro.shamnatvnew.ui.movies;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import reactive.Flowable;
import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.MovieCategory;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.content.ItemLocalSource;
import app.ui.listadapters.ContentAdapter;
import app.ui.listadapters.ListAdapter;
import dataaccess.DataManager;
import disposables.CompositeDisposable;
import fragments.Fragment;
import observe.MapObservable;
import observers.ConsumerObserver;
import screens.BaseFragment;
import storage.LockRepository;

/** Movie categories (long press locks one) beside the chosen one's posters; SeriesFragment extends it. */
public class MoviesFragment extends Fragment {
    // The posters' ContentAdapter kind and the lock's ActionClickListener code: 2 movies, 3 series.
    public final int kind;
    public LockRepository lockRepository;
    public ListAdapter categoryAdapter;
    public ContentAdapter adapter;
    public ItemLocalSource dao;
    public final CompositeDisposable disposables = new CompositeDisposable();
    // The grid's pending read; a newer choice drops it so an older category never lands last.
    public ConsumerObserver gridObserver;

    public MoviesFragment() {
        this(2);
    }

    protected MoviesFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movies, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dao = ((DataManager) requireActivity().component().dataManagerProvider.get()).dao;
        lockRepository = new LockRepository(dao);
        // ListAdapter's movie categories are kind 3, its series categories kind 2.
        categoryAdapter = new ListAdapter(kind == 2 ? 3 : 2);
        categoryAdapter.context = requireContext();
        categoryAdapter.data = new ArrayList();
        ListView categoryList = view.findViewById(R.id.lv_categories);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener((parent, row, position, id) -> choose(position, false));
        categoryList.setOnItemLongClickListener((parent, row, position, id) -> {
            choose(position, true);
            return true;
        });
        adapter = new ContentAdapter(kind);
        adapter.data = new ArrayList();
        adapter.extra = requireContext();
        adapter.posterUrl = this;
        ((RecyclerView) view.findViewById(R.id.rv_posters)).setAdapter(adapter);

        // Off the main thread: keep this screen's categories, each with its lock.
        MapObservable categories = new MapObservable(dao.observeAllCategories(), rows -> {
            ArrayList result = new ArrayList();
            for (Object row : (List) rows) {
                if (keep(row)) result.add(row);
            }
            return result;
        });
        disposables.add(BaseFragment.observe(categories, 0, result -> {
            categoryAdapter.data = (List) result;
            categoryAdapter.notifyDataSetChanged();
        }));
    }

    // True for a category of this screen, after reading its lock.
    public boolean keep(Object row) {
        if (!(row instanceof MovieCategory category)) return false;
        category.setLocked(Boolean.TRUE.equals(dao.isItemInGroup(category.getCatId(), "item_group_movie_category", "item_type_lock")));
        return true;
    }

    // A click shows the category's posters; a long press asks to lock it.
    public void choose(int position, boolean lock) {
        MovieCategory category = categoryAdapter.getMovieCategory(position);
        if (lock) askLock(category, category.getCatName());
        else showPosters(dao.observeMoviesByCategory(category.getCatId()));
    }

    public void showPosters(Flowable posters) {
        if (gridObserver != null) gridObserver.dispose();
        gridObserver = BaseFragment.observe(posters, 0, result -> {
            adapter.data = result;
            adapter.notifyDataSetChanged();
        });
        disposables.add(gridObserver);
    }

    public void askLock(Object category, String name) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.vod_lock_category)
                .setMessage(requireContext().getString(R.string.vod_lock_category_message, name))
                .setPositiveButton(R.string.vod_lock, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // Set after show, so the button exists and the click does not auto-dismiss first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, category, kind));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();
    }
}
