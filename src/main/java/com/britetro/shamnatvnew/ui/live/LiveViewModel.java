package com.britetro.shamnatvnew.ui.live;

import com.britetro.shamnatvnew.data.model.LiveCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.ui.listadapters.ListAdapter;
import dataaccess.DataManager;
import disposables.CompositeDisposable;
import handlers.IntCounter;
import mainthread.AndroidSchedulers;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;

/**
 * Reads the live screen's lists from the store off the main thread and delivers them on it.
 */
public final class LiveViewModel {
    public final DataManager repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    // Set by the fragment; channel lists go here.
    public ListAdapter channelAdapter;

    public LiveViewModel(DataManager repository) {
        this.repository = repository;
    }

    /** Lists the category's channels in the channel list. */
    public void loadCategory(String id) {
        observe(repository.dao.observeStreamsByCategory(id), new LiveResultAction(this, 2));
    }

    /** Hands the live categories (the other kinds of category left out) to onCategories. */
    public void loadCategories(Consumer onCategories) {
        observe(repository.dao.observeAllCategories(), rows -> {
            ArrayList<LiveCategory> live = new ArrayList<>();
            for (Object row : (List) rows) {
                if (row instanceof LiveCategory) live.add((LiveCategory) row);
            }
            onCategories.accept(live);
        });
    }

    public void observe(com.bumptech.glide.e_2 stream, Consumer onResult) {
        ConsumerObserver observer = new ConsumerObserver(onResult, 1, new IntCounter(3));
        stream.I(Schedulers.io).G(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
        disposables.add(observer);
    }
}
