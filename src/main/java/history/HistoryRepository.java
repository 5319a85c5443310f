package history;

import dataaccess.DataManager;
import disposal.HandleBag;
import scheduling.Scheduler;
import schedulers.Schedulers;

/**
 * The continue-watching screen's access to the store: the repository, the io scheduler the
 * history work runs on, and the bag of pending work that the screen drops when its view goes.
 */
public final class HistoryRepository {
    public final HandleBag disposables = new HandleBag();
    public final DataManager repository;
    public final Scheduler schedulers = Schedulers.io;
    public final FilterFragment fragment;

    public HistoryRepository(DataManager repository, FilterFragment fragment) {
        this.repository = repository;
        this.fragment = fragment;
    }

    /** Reads the history from the store again and shows it in the screen's grid. */
    public void reload() {
        fragment.load();
    }
}
