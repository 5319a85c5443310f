/*
 * Holds the title, poster and rating badge of one movie row and opens that movie's details on
 * click. The constructor looks the views up once, registers the holder as the click listener and
 * attaches a focus listener created with 2. A click takes the movie at the holder's adapter
 * position, puts its id under "id" and starts the details activity, animating the poster as a
 * shared element named by transition_poster.
 */
package app.ui.listadapters;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.Movie;
import com.britetro.shamnatvnew.ui.movie_info.MovieInfoActivity;
import com.britetro.shamnatvnew.ui.movies.MoviesFragment;

import java.util.List;

public final class MovieHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final TextView ratingBadge;
    public final TextView title;
    public final ImageView poster;

    public MovieHolder(ContentAdapter this$0, View view) {
        super(view);
        this.adapter = this$0;
        this.title = view.findViewById(R.id.movie_name);
        this.poster = view.findViewById(R.id.iv_poster);
        this.ratingBadge = view.findViewById(R.id.tv_rating_badge);
        view.setOnClickListener(this);
        view.setOnFocusChangeListener(new HolderFocusListener(2, this));
    }

    @Override
    public final void onClick(View view) {
        // posterUrl holds the hosting MoviesFragment. While it is null, or the holder has no adapter
        // position (its row is being removed), clicks do nothing.
        MoviesFragment moviesFragment = (MoviesFragment) this.adapter.posterUrl;
        if (moviesFragment != null && getAdapterPosition() >= 0) {
            // The movie is read through the fragment's adapter field, so that adapter must hold
            // this row's list in data for the position to match.
            Movie movie = (Movie) ((List) moviesFragment.adapter.data).get(getAdapterPosition());
            Intent intent = new Intent(moviesFragment.requireContext(), MovieInfoActivity.class);
            intent.putExtra("id", movie.getId());
            ActivityOptions opts = ActivityOptions.makeSceneTransitionAnimation(moviesFragment.requireActivity(), view.findViewById(R.id.iv_poster), moviesFragment.getString(R.string.transition_poster));
            moviesFragment.startActivity(intent, opts.toBundle());
        }
    }
}
