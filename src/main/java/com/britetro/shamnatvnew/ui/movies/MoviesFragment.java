package com.britetro.shamnatvnew.ui.movies;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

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
import handlers.IntCounter;
import mainthread.AndroidSchedulers;
import observe.MapObservable;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;
import storage.LockRepository;

/**
 * Movie categories on the left (with their locks), the chosen category's posters on the right.
 * A long press on a category asks to lock it (ActionClickListener 2).
 */
public final class MoviesFragment extends Fragment {
    public LockRepository lockRepository;
    public ListAdapter categoryAdapter;
    public ContentAdapter adapter;
    public ItemLocalSource dao;
    public final CompositeDisposable disposables = new CompositeDisposable();
    // The grid's pending read; a newer choice drops it so an older category never lands last.
    public ConsumerObserver gridObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_movies, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dao = ((DataManager) requireActivity().component().dataManagerProvider.get()).dao;
        lockRepository = new LockRepository(dao);
        categoryAdapter = new ListAdapter(3);
        categoryAdapter.context = requireContext();
        categoryAdapter.data = new ArrayList();
        ListView categoryList = view.findViewById(R.id.lv_categories);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener((parent, row, position, id) -> showCategory(categoryAdapter.getMovieCategory(position)));
        categoryList.setOnItemLongClickListener((parent, row, position, id) -> {
            askLock(categoryAdapter.getMovieCategory(position));
            return true;
        });
        adapter = new ContentAdapter(2);
        adapter.data = new ArrayList();
        adapter.extra = requireContext();
        adapter.posterUrl = this;
        ((RecyclerView) view.findViewById(R.id.rv_posters)).setAdapter(adapter);

        // Off the main thread: keep the movie categories and read each one's lock.
        MapObservable categories = new MapObservable(dao.observeAllCategories(), rows -> {
            ArrayList<MovieCategory> result = new ArrayList<>();
            for (Object row : (List) rows) {
                if (!(row instanceof MovieCategory category)) continue;
                category.setLocked(Boolean.TRUE.equals(dao.isItemInGroup(category.getCatId(), "item_group_movie_category", "item_type_lock")));
                result.add(category);
            }
            return result;
        });
        ConsumerObserver observer = new ConsumerObserver(result -> {
            categoryAdapter.data = (List) result;
            categoryAdapter.notifyDataSetChanged();
        }, 0, new IntCounter(3));
        disposables.add(observer);
        categories.I(Schedulers.io).G(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
    }

    /** Fills the poster grid with the category's movies. */
    public void showCategory(MovieCategory category) {
        if (gridObserver != null) gridObserver.dispose();
        gridObserver = new ConsumerObserver(result -> {
            adapter.data = result;
            adapter.notifyDataSetChanged();
        }, 0, new IntCounter(3));
        disposables.add(gridObserver);
        dao.observeMoviesByCategory(category.getCatId()).I(Schedulers.io).G(new ObserveOnObserver(gridObserver, AndroidSchedulers.defaultScheduler()));
    }

    /** Asks to lock the category; the positive button saves the lock and shows its icon. */
    public void askLock(MovieCategory category) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.vod_lock_category)
                .setMessage(requireContext().getString(R.string.vod_lock_category_message, category.getCatName()))
                .setPositiveButton(R.string.vod_lock, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        // Set after show(), so the button exists and the click does not auto-dismiss first.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, category, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.dispose();
    }
}
