/*
 * Supplies the watch-history rows to the shared poster grid: it builds a repository over the
 * injected data manager, streams rows from its dao, and sorts items into movies and the rest by
 * content type, while the base class drives loading and filtering.
 */
package history;

import android.os.Bundle;
import android.view.View;

import reactive.Flowable;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import dataaccess.DataManager;

/** The continue-watching grid: the watch history, newest first; a long press deletes (action 6), filter action 5. */
public final class FilterFragment extends screens.BaseFragment {
    public HistoryRepository historyRepository;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The first load reads through the repository.
        historyRepository = new HistoryRepository((DataManager) requireActivity().component().dataManagerProvider.get(), this);
        // Must follow the assignment above: the base onViewCreated calls load(), which calls
        // source() and reads historyRepository.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        historyRepository.disposables.dispose();
    }

    @Override
    public int adapterKind() {
        return 4;
    }

    @Override
    public Flowable source() {
        return historyRepository.repository.dao.observeWatchHistory();
    }

    @Override
    public int filterAction() {
        return 5;
    }

    @Override
    public boolean isMovie(Object item) {
        // Any other content type, null included, counts as series for the filter's second box.
        return "item_group_movie_stream".equals(((WatchHistory) item).getContentType());
    }
}
