package favorites;

import reactive.Flowable;
import com.britetro.shamnatvnew.data.model.FavModel;

import dataaccess.DataManager;

/** The favourites grid: movies and series marked favourite in the store, filter action 7. */
public final class BaseFragment extends screens.BaseFragment {
    @Override
    public int adapterKind() {
        return 1;
    }

    @Override
    public Flowable source() {
        return ((DataManager) requireActivity().component().dataManagerProvider.get()).dao.observeFavouriteGroups();
    }

    @Override
    public int filterAction() {
        return 7;
    }

    @Override
    public boolean isMovie(Object item) {
        // As in FavViewHolder: only "movie" is a movie.
        return "movie".equals(((FavModel) item).getType());
    }
}
