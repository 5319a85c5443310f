/*
 * Holds the title, poster and rating badge of one series row and opens that series' details on
 * click. The constructor looks the views up once, registers the holder as the click listener and
 * attaches a focus listener created with 3. A click takes the series at the holder's adapter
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
import com.britetro.shamnatvnew.data.model.Series;
import com.britetro.shamnatvnew.ui.series.SeriesFragment;
import com.britetro.shamnatvnew.ui.series_info.SeriesInfoActivity;

import java.util.List;

public final class SeriesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final TextView ratingBadge;
    public final TextView title;
    public final ImageView poster;

    public SeriesHolder(ContentAdapter this$0, View view) {
        super(view);
        this.adapter = this$0;
        this.title = view.findViewById(R.id.movie_name);
        this.poster = view.findViewById(R.id.iv_poster);
        this.ratingBadge = view.findViewById(R.id.tv_rating_badge);
        view.setOnClickListener(this);
        view.setOnFocusChangeListener(new HolderFocusListener(3, this));
    }

    @Override
    public final void onClick(View view) {
        // posterUrl holds the hosting SeriesFragment. While it is null, or the holder has no adapter
        // position (its row is being removed), clicks do nothing.
        SeriesFragment seriesFragment = (SeriesFragment) this.adapter.posterUrl;
        if (seriesFragment != null && getAdapterPosition() >= 0) {
            // The series is read through the fragment's adapter field, so that adapter must hold
            // this row's list in data for the position to match.
            Series series = (Series) ((List) seriesFragment.adapter.data).get(getAdapterPosition());
            Intent intent = new Intent(seriesFragment.requireContext(), SeriesInfoActivity.class);
            intent.putExtra("id", series.getId());
            ActivityOptions opts = ActivityOptions.makeSceneTransitionAnimation(seriesFragment.requireActivity(), view.findViewById(R.id.iv_poster), seriesFragment.getString(R.string.transition_poster));
            seriesFragment.startActivity(intent, opts.toBundle());
        }
    }
}
