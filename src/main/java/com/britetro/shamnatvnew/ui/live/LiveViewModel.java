/*
 * Every read is added to disposables, so one dispose call, made by LiveActivity.onDestroy, ends
 * them all. Channel lists reach the screen through LiveResultAction kind 2 and channelAdapter,
 * which LiveFragment sets; category lists go to a callback instead.
 */
package com.britetro.shamnatvnew.ui.live;

import com.britetro.shamnatvnew.data.model.LiveCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ui.listadapters.ListAdapter;
import dataaccess.DataManager;
import disposables.CompositeDisposable;
import reactive.Flowable;
import screens.BaseFragment;

/** Reads the live screen's lists from the store off the main thread and delivers them on it. */
public final class LiveViewModel {
    public final DataManager repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until LiveFragment assigns it; LiveResultAction skips results while it is null.
     */
    public ListAdapter channelAdapter;

    public LiveViewModel(DataManager repository) {
        this.repository = repository;
    }

    public void loadCategory(String id) {
        // The channels are not returned; LiveResultAction kind 2 writes them into channelAdapter.
        observe(repository.dao.observeStreamsByCategory(id), new LiveResultAction(this, 2));
    }

    // Only the live categories.
    public void loadCategories(Consumer onCategories) {
        observe(repository.dao.observeAllCategories(), rows -> {
            ArrayList<LiveCategory> live = new ArrayList<>();
            // Keeps store order and drops movie and series categories, so a list holding one of
            // each kind passes on only the live one.
            for (Object row : (List) rows) {
                if (row instanceof LiveCategory) live.add((LiveCategory) row);
            }
            onCategories.accept(live);
        });
    }

    public void observe(Flowable stream, Consumer onResult) {
        // Adding every subscription to disposables lets a single dispose call end any read still
        // running.
        disposables.add(BaseFragment.observe(stream, 1, onResult));
    }
}
