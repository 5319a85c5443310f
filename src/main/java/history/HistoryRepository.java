package history;

import dataaccess.DataManager;
import disposal.HandleBag;
import scheduling.Scheduler;
import schedulers.Schedulers;

/** The continue-watching screen's store access, io scheduler and pending work (dropped with the view). */
public final class HistoryRepository {
    public final HandleBag disposables = new HandleBag();
    public final DataManager repository;
    public final Scheduler schedulers = Schedulers.io;
    public final FilterFragment fragment;

    public HistoryRepository(DataManager repository, FilterFragment fragment) {
        this.repository = repository;
        this.fragment = fragment;
    }

    public void reload() {
        fragment.load();
    }
}
