/*
 * Holds the title, poster and rating badge of one favourite row and turns a click into opening its
 * details screen. The constructor registers the holder as the row's click listener and attaches a
 * focus listener created with 1. A click reads the favourite at the holder's position, picks the
 * movie or series activity by its type and passes its id under "id". It then starts that activity
 * with the poster as a shared-element transition named by transition_poster.
 */
package app.ui.listadapters;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.FavModel;
import com.britetro.shamnatvnew.ui.movie_info.MovieInfoActivity;
import com.britetro.shamnatvnew.ui.series_info.SeriesInfoActivity;

import java.util.ArrayList;

import favorites.BaseFragment;

public final class FavViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final TextView ratingBadge;
    public final TextView title;
    public final ImageView poster;

    public FavViewHolder(ContentAdapter this$0, View view) {
        super(view);
        this.adapter = this$0;
        this.title = view.findViewById(R.id.movie_name);
        this.poster = view.findViewById(R.id.iv_poster);
        this.ratingBadge = view.findViewById(R.id.tv_rating_badge);
        view.setOnClickListener(this);
        view.setOnFocusChangeListener(new HolderFocusListener(1, this));
    }

    @Override
    public final void onClick(View view) {
        // posterUrl holds the hosting fragment. While it is null, or the holder has no adapter
        // position (its row is being removed), clicks do nothing.
        BaseFragment fragment = (BaseFragment) this.adapter.posterUrl;
        if (fragment != null && getAdapterPosition() >= 0) {
            int adapterPosition = getAdapterPosition();
            // The item is read through the fragment's adapter field, so that adapter must hold
            // this same favourites list as an ArrayList in extra for positions to match.
            FavModel model = (FavModel) ((ArrayList) fragment.adapter.extra).get(adapterPosition);
            Intent intent;
            // Only an exact "movie" opens the movie screen; any other value, including a different
            // case, opens the series screen, and a null type throws NullPointerException.
            if (model.getType().equals("movie")) {
                intent = new Intent(fragment.requireContext(), MovieInfoActivity.class);
            } else {
                intent = new Intent(fragment.requireContext(), SeriesInfoActivity.class);
            }
            intent.putExtra("id", model.getId());
            fragment.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity(), view.findViewById(R.id.iv_poster),
                    fragment.getString(R.string.transition_poster)).toBundle());
        }
    }
}
