/*
 * Binds poster rows for a RecyclerView, with one model type per adapter instance chosen by the
 * constructor argument. Each callback switches on that value. onCreateViewHolder picks the layout
 * and holder class, getItemCount reads the size of whichever untyped field holds the list, and
 * onBindViewHolder casts that same field back to fill the title, poster, rating badge or progress
 * bar. Callers set the three public Object fields before binding, and their meaning shifts with
 * the kind, so each must hold the type its branch casts to. The click holders read posterUrl and
 * reach the list through the fragment stored there.
 */
package app.ui.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.Episode;
import com.britetro.shamnatvnew.data.model.FavModel;
import com.britetro.shamnatvnew.data.model.Movie;
import com.britetro.shamnatvnew.data.model.Series;
import com.britetro.shamnatvnew.data.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;

import glide.GlideRequests;

/**
 * Poster grid adapter; {@code kind} selects the bound model: 0 episodes, 1 favourites,
 * 2 movies, 3 series, anything else watch history.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction and read by every switch in the adapter, so data, extra and posterUrl
     * must be filled to match it.
     */
    public final int kind;
    // Item list for kinds 0, 2 and 3; Context for kind 1 and history.
    public Object data;
    // Item list for kind 1 and history; Context for kinds 2 and 3.
    public Object extra;
    // Poster URL for episodes; the hosting fragment for the clickable kinds.
    public Object posterUrl;

    /**
     * All three Object fields start null, so getItemCount reports 0 until a caller assigns the
     * list, and RecyclerView binds no row before then.
     */
    public ContentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // The viewType argument is ignored, so every row of one adapter gets the holder chosen by
        // kind. Kind 0 uses trend_item. The others share movie_item and differ only in holder
        // class, which sets the click target and the value passed to the focus listener.
        switch (this.kind) {
            case 0:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trend_item, viewGroup, false);
                return new EpisodeHolder(this, inflate);
            case 1:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_item, viewGroup, false);
                return new FavViewHolder(this, inflate);
            case 2:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_item, viewGroup, false);
                return new MovieHolder(this, inflate);
            case 3:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_item, viewGroup, false);
                return new SeriesHolder(this, inflate);
            default:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_item, viewGroup, false);
                return new HistoryHolder(this, inflate);
        }
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows. Kind 1 and the default read extra as an ArrayList, so
        // any other List type there throws ClassCastException; the other kinds accept any List in
        // data.
        switch (this.kind) {
            case 0:
                List list = (List) this.data;
                return list == null ? 0 : list.size();
            case 1:
                ArrayList arrayList = (ArrayList) this.extra;
                return arrayList == null ? 0 : arrayList.size();
            case 2:
                List list2 = (List) this.data;
                return list2 == null ? 0 : list2.size();
            case 3:
                List list3 = (List) this.data;
                return list3 == null ? 0 : list3.size();
            default:
                ArrayList arrayList2 = (ArrayList) this.extra;
                return arrayList2 == null ? 0 : arrayList2.size();
        }
    }

    /**
     * Bounds-checked episode lookup: a null list, position -1 or position equal to size gives null
     * instead of throwing. It always casts data to a list, so on kinds whose data is a Context the
     * cast throws; call it only on kind 0 adapters.
     */
    public Episode getEpisode(int position) {
        List<Episode> list = (List<Episode>) data;
        if (list != null && position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Each branch casts the holder and the field it expects, so a mismatch between kind,
        // holder class and field contents throws ClassCastException. Positions come from
        // RecyclerView and stay below getItemCount, so the get calls are in range.
        switch (this.kind) {
            case 0: {
                EpisodeHolder holder = (EpisodeHolder) viewHolder;
                Episode episode = (Episode) ((List) this.data).get(position);
                TextView title = holder.title;
                ProgressBar progress = holder.progress;
                title.setText(episode.getEpisodeName());
                // The episode number is prefixed with '#', so number 7 shows as "#7".
                String number = "#" + episode.getEpisodeNum();
                holder.number.setText(number);
                ImageView poster = holder.poster;
                // The background colour is set before the image request, so the poster area shows
                // it while loading or when there is no URL.
                poster.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.background_color_1));
                try {
                    // One poster URL, taken from posterUrl and not from the episode, serves every
                    // episode row.
                    String url = (String) this.posterUrl;
                    // For a non-empty URL, CENTER_OUTSIDE downsampling followed by CenterCrop
                    // scales the image to cover the view and trims the overflow.
                    if (url != null && !url.isEmpty()) {
                        ((GlideRequests) Glide.with(holder.itemView.getContext())).load((String) this.posterUrl)
                                .apply(new RequestOptions().transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())).into(poster);
                    } else {
                        RequestManager requestManager = (GlideRequests) Glide.with(holder.itemView.getContext());
                        // Clearing cancels any request a recycled row still has running, so an
                        // earlier poster cannot land here later. The drawable is then nulled to
                        // blank the view.
                        requestManager.clear(poster);
                        poster.setImageDrawable(null);
                    }
                } catch (Exception e) {
                    // image loading failures leave the poster as it is
                }
                // The bar is shown only for a positive percent and hidden otherwise, so a recycled
                // row never keeps the previous bar. For example, 35 shows a bar at 35.
                int watchPercent = episode.getWatchPercent();
                if (watchPercent > 0) {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(watchPercent);
                } else {
                    progress.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                FavViewHolder holder = (FavViewHolder) viewHolder;
                // Favourites take the list from extra and the Glide context from data, the reverse
                // of kinds 2 and 3.
                FavModel model = (FavModel) ((ArrayList) this.extra).get(position);
                TextView title = holder.title;
                TextView ratingBadge = holder.ratingBadge;
                title.setText(model.getTitle());
                String icon = model.getIcon();
                ((GlideRequests) Glide.with((Context) this.data)).load(icon).into(holder.poster);
                try {
                    // Float.parseFloat throws on a null or non-numeric rating; the catch then
                    // hides the badge, as the else branch does for zero or a negative value. Every
                    // path sets the badge's visibility, so a recycled row never keeps the previous
                    // badge. A rating of "8" shows "8.0" after the star. The format uses the
                    // default locale, so the decimal separator follows it.
                    float rating = Float.parseFloat(model.getRating());
                    if (rating > 0.0F) {
                        ratingBadge.setText(String.format("\u2605 %.1f", Float.valueOf(rating)));
                        ratingBadge.setVisibility(View.VISIBLE);
                    } else {
                        ratingBadge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ratingBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                MovieHolder holder = (MovieHolder) viewHolder;
                Movie movie = (Movie) ((List) this.data).get(position);
                TextView title = holder.title;
                TextView ratingBadge = holder.ratingBadge;
                title.setText(movie.getTitle());
                ((GlideRequests) Glide.with((Context) this.extra)).load(movie.getIcon()).into(holder.poster);
                try {
                    // Same rating rule as favourites: one decimal place when positive, badge
                    // hidden when zero, negative, null or unparsable.
                    float rating = Float.parseFloat(movie.getRating());
                    if (rating > 0.0F) {
                        ratingBadge.setText(String.format("\u2605 %.1f", Float.valueOf(rating)));
                        ratingBadge.setVisibility(View.VISIBLE);
                    } else {
                        ratingBadge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ratingBadge.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                SeriesHolder holder = (SeriesHolder) viewHolder;
                Series series = (Series) ((List) this.data).get(position);
                TextView title = holder.title;
                TextView ratingBadge = holder.ratingBadge;
                title.setText(series.getTitle());
                // Series rows set the title visible on every bind; the other movie_item kinds
                // leave it as inflated.
                holder.title.setVisibility(View.VISIBLE);
                String icon = series.getIcon();
                ((GlideRequests) Glide.with((Context) this.extra)).load(icon).into(holder.poster);
                try {
                    // Same rating rule as the other poster kinds.
                    float rating = Float.parseFloat(series.getRating());
                    if (rating > 0.0F) {
                        ratingBadge.setText(String.format("\u2605 %.1f", Float.valueOf(rating)));
                        ratingBadge.setVisibility(View.VISIBLE);
                    } else {
                        ratingBadge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ratingBadge.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                HistoryHolder holder = (HistoryHolder) viewHolder;
                // Watch history, like favourites, keeps its list in extra and the Context in data.
                WatchHistory history = (WatchHistory) ((ArrayList) this.extra).get(position);
                TextView title = holder.title;
                TextView ratingBadge = holder.ratingBadge;
                title.setText(history.getTitle());
                ((GlideRequests) Glide.with((Context) this.data)).load(history.getIcon()).into(holder.poster);
                try {
                    // Same rating rule as the other poster kinds.
                    float rating = Float.parseFloat(history.getRating());
                    if (rating > 0.0F) {
                        ratingBadge.setText(String.format("\u2605 %.1f", Float.valueOf(rating)));
                        ratingBadge.setVisibility(View.VISIBLE);
                    } else {
                        ratingBadge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    ratingBadge.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
