package favorites;

import com.bumptech.glide.e_2;
import com.britetro.shamnatvnew.data.model.FavModel;

import dataaccess.DataManager;

/**
 * The favourites screen: the movies and series marked favourite in the store, in ContentAdapter
 * kind 1 (a poster opens its info screen through FavViewHolder). Its filter dialog runs action 7.
 */
public final class BaseFragment extends screens.BaseFragment {
    @Override
    public int adapterKind() {
        return 1;
    }

    @Override
    public e_2 source() {
        return ((DataManager) requireActivity().component().dataManagerProvider.get()).dao.observeFavouriteGroups();
    }

    @Override
    public int filterAction() {
        return 7;
    }

    @Override
    public boolean isMovie(Object item) {
        // Same rule as FavViewHolder: only "movie" is a movie, anything else a series.
        return "movie".equals(((FavModel) item).getType());
    }
}
