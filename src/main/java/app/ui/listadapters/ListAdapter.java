/*
 * Feeds a ListView-style widget from one untyped list, with the row type chosen once by the
 * constructor argument. getCount, getItem and getView switch on it. getView inflates a row only
 * when no recycled view is passed and caches its child views in a holder stored as the view tag.
 * It then rebinds text, icons and markers on every call. Rows are numbered from their position,
 * not from any model field. Callers set context and data directly before the list asks for rows,
 * and the typed getters cast data to the model they name, so they must match the kind.
 */
package app.ui.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.LiveCategory;
import com.britetro.shamnatvnew.data.model.LiveStream;
import com.britetro.shamnatvnew.data.model.MovieCategory;
import com.britetro.shamnatvnew.data.model.SeriesCategory;

import java.util.List;
import java.util.Locale;

import glide.GlideRequests;

/**
 * List adapter; {@code kind} selects the bound model: 0 live channels, 1 live categories,
 * 2 series categories, anything else movie categories.
 */
public final class ListAdapter extends BaseAdapter {
    /**
     * Selects both the layout and the holder class, so a view recycled by this adapter carries the
     * holder type its own branch expects.
     */
    public final int kind;
    /**
     * Used for inflation and Glide loads; must be set before the first getView.
     */
    public Context context;
    /**
     * Raw list shared by all kinds; each getView branch casts its elements to its own model type.
     */
    public List data;

    public ListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        // A null list is zero rows; every branch reads the same field, so they all give the same
        // result.
        switch (this.kind) {
            case 0:
                List list = this.data;
                return list == null ? 0 : list.size();
            case 1:
                List list2 = this.data;
                return list2 == null ? 0 : list2.size();
            case 2:
                List list3 = this.data;
                return list3 == null ? 0 : list3.size();
            default:
                List list4 = this.data;
                return list4 == null ? 0 : list4.size();
        }
    }

    @Override
    public final Object getItem(int i) {
        // Unlike getCount, this has no null guard, so calling it before data is set throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return this.data.get(i);
            case 1:
                return this.data.get(i);
            case 2:
                return this.data.get(i);
            default:
                return this.data.get(i);
        }
    }

    @Override
    public final long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart; BaseAdapter's default
        // hasStableIds is false.
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // getLiveStream gives null only for a null or empty list, which getCount already
                // rules out for any requested position.
                LiveStream liveStream = getLiveStream(position);
                ChannelHolder viewHolder;
                // A fresh view is inflated and its children looked up once. A recycled view brings
                // its ChannelHolder back from the tag, which relies on every convertView coming
                // from this same branch.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.channel_list_item, parent, false);
                    viewHolder = new ChannelHolder();
                    viewHolder.number = convertView.findViewById(R.id.tv_channel_number);
                    viewHolder.name = convertView.findViewById(R.id.tv_channel_name);
                    viewHolder.image = convertView.findViewById(R.id.iv_channel_image);
                    viewHolder.favIcon = convertView.findViewById(R.id.iv_channel_fav);
                    ImageView channelLock = convertView.findViewById(R.id.iv_channel_lock);
                    viewHolder.archiveIcon = convertView.findViewById(R.id.iv_channel_archive);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ChannelHolder) convertView.getTag();
                }
                // Both markers are set on each bind, so none carries over from a previous channel.
                // The favourite animation restarts whenever a favourite row is bound.
                if (liveStream.getIsFavorite() == 1) {
                    viewHolder.favIcon.setVisibility(View.VISIBLE);
                    viewHolder.favIcon.playAnimation();
                } else {
                    viewHolder.favIcon.setVisibility(View.GONE);
                }
                if (liveStream.getTvArchive() == 1) {
                    viewHolder.archiveIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.archiveIcon.setVisibility(View.GONE);
                }
                // Rows are numbered from one and zero-padded to three English digits: position 0
                // shows "001" and position 41 shows "042". From position 999 the number grows to
                // four digits, "1000".
                String number = String.format(Locale.ENGLISH, "%03d", position + 1);
                viewHolder.number.setText(number);
                viewHolder.name.setText(liveStream.getStreamDisplayName());
                try {
                    // The logo shows while loading and on failure, and dontAnimate avoids a fade
                    // when recycled rows rebind. Any exception from starting the load is
                    // swallowed, and the row is returned without an image request.
                    RequestOptions options = new RequestOptions().dontAnimate()
                            .placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH);
                    ((GlideRequests) Glide.with(context)).load(liveStream.getStreamIcon()).apply(options).into(viewHolder.image);
                    return convertView;
                } catch (Exception e3) {
                    return convertView;
                }
            case 1:
                Context context2 = this.context;
                CategoryHolder viewHolder2;
                if (convertView == null) {
                    // Category rows reuse the channel row layout.
                    convertView = LayoutInflater.from(context2).inflate(R.layout.channel_list_item, parent, false);
                    viewHolder2 = new CategoryHolder();
                    viewHolder2.number = convertView.findViewById(R.id.tv_channel_number);
                    viewHolder2.name = convertView.findViewById(R.id.tv_channel_name);
                    viewHolder2.lockIcon = convertView.findViewById(R.id.iv_channel_lock);
                    viewHolder2.image = convertView.findViewById(R.id.iv_channel_image);
                    ImageView catIcon = convertView.findViewById(R.id.iv_channel_fav);
                    ImageView imageView = convertView.findViewById(R.id.iv_channel_archive);
                    // The favourite and archive views are hidden only when the row is inflated.
                    // Later binds never change their visibility. The image shows the category icon.
                    catIcon.setVisibility(View.GONE);
                    viewHolder2.image.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    convertView.setTag(viewHolder2);
                } else {
                    viewHolder2 = (CategoryHolder) convertView.getTag();
                }
                LiveCategory liveCategory = (LiveCategory) this.data.get(position);
                // Same one-based, three-digit numbering as channel rows.
                String number1 = String.format(Locale.ENGLISH, "%03d", position + 1);
                TextView Number = viewHolder2.number;
                ImageView Image = viewHolder2.image;
                ImageView imageView2 = viewHolder2.lockIcon;
                Number.setText(number1);
                viewHolder2.name.setText(liveCategory.getCategoryName());
                // The lock icon follows getLocked on every bind.
                if (liveCategory.getLocked()) {
                    imageView2.setVisibility(View.VISIBLE);
                } else {
                    imageView2.setVisibility(View.GONE);
                }
                String catIcon2 = liveCategory.getCategoryIcon();
                // A null or empty icon shows the app logo directly without Glide. Otherwise Glide
                // loads the URL with the logo as placeholder and error image.
                if (catIcon2 == null || catIcon2.isEmpty()) {
                    Image.setImageResource(R.drawable.app_logo);
                } else {
                    ((GlideRequests) Glide.with(context2)).load(catIcon2).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(Image);
                }
                return convertView;
            case 2:
                Context context3 = this.context;
                SeriesCategoryHolder viewHolder3;
                if (convertView == null) {
                    // Series and movie categories use list_item, which adds a stream count view
                    // and has a different lock view id.
                    convertView = LayoutInflater.from(context3).inflate(R.layout.list_item, parent, false);
                    viewHolder3 = new SeriesCategoryHolder();
                    viewHolder3.number = convertView.findViewById(R.id.tv_channel_number);
                    viewHolder3.name = convertView.findViewById(R.id.tv_channel_name);
                    viewHolder3.image = convertView.findViewById(R.id.iv_channel_image);
                    viewHolder3.streamCount = convertView.findViewById(R.id.tv_stream_count);
                    viewHolder3.lockIcon = convertView.findViewById(R.id.chnl_lock);
                    convertView.setTag(viewHolder3);
                } else {
                    viewHolder3 = (SeriesCategoryHolder) convertView.getTag();
                }
                SeriesCategory seriesCategory = (SeriesCategory) this.data.get(position);
                String number2 = String.format(Locale.ENGLISH, "%03d", position + 1);
                TextView Number2 = viewHolder3.number;
                ImageView Image2 = viewHolder3.image;
                ImageView imageView3 = viewHolder3.lockIcon;
                Number2.setText(number2);
                viewHolder3.name.setText(seriesCategory.getCatName());
                // The stream count is blanked on every bind, so no recycled text stays there.
                viewHolder3.streamCount.setText("");
                if (seriesCategory.getLocked()) {
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView3.setVisibility(View.GONE);
                }
                String catIcon3 = seriesCategory.getCategoryIcon();
                // Same icon rule as live categories: the logo for a missing icon, Glide for a URL.
                if (catIcon3 == null || catIcon3.isEmpty()) {
                    Image2.setImageResource(R.drawable.app_logo);
                } else {
                    ((GlideRequests) Glide.with(context3)).load(catIcon3).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(Image2);
                }
                return convertView;
            // Movie categories, for any kind other than 0, 1 or 2.
            default:
                Context context4 = this.context;
                MovieCategoryHolder viewHolder4;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context4).inflate(R.layout.list_item, parent, false);
                    viewHolder4 = new MovieCategoryHolder();
                    viewHolder4.number = convertView.findViewById(R.id.tv_channel_number);
                    viewHolder4.name = convertView.findViewById(R.id.tv_channel_name);
                    viewHolder4.image = convertView.findViewById(R.id.iv_channel_image);
                    viewHolder4.streamCount = convertView.findViewById(R.id.tv_stream_count);
                    viewHolder4.lockIcon = convertView.findViewById(R.id.chnl_lock);
                    convertView.setTag(viewHolder4);
                } else {
                    viewHolder4 = (MovieCategoryHolder) convertView.getTag();
                }
                MovieCategory movieCategory = (MovieCategory) this.data.get(position);
                String number3 = String.format(Locale.ENGLISH, "%03d", position + 1);
                TextView Number3 = viewHolder4.number;
                ImageView Image3 = viewHolder4.image;
                ImageView imageView4 = viewHolder4.lockIcon;
                Number3.setText(number3);
                viewHolder4.name.setText(movieCategory.getCatName());
                // Blanked on every bind, as for series categories.
                viewHolder4.streamCount.setText("");
                if (movieCategory.getLocked()) {
                    imageView4.setVisibility(View.VISIBLE);
                } else {
                    imageView4.setVisibility(View.GONE);
                }
                String catIcon4 = movieCategory.getCategoryIcon();
                if (catIcon4 == null || catIcon4.isEmpty()) {
                    Image3.setImageResource(R.drawable.app_logo);
                } else {
                    ((GlideRequests) Glide.with(context4)).load(catIcon4).placeholder(R.drawable.app_logo).error(R.drawable.app_logo).into(Image3);
                }
                return convertView;
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise get throws IndexOutOfBoundsException for a
     * position outside the list, and the cast throws ClassCastException if data holds another
     * model.
     */
    public LiveStream getLiveStream(int i) {
        List<LiveStream> list = this.data;
        if (list != null && !list.isEmpty()) {
            return (LiveStream) this.data.get(i);
        }
        return null;
    }

    // A single-entry list always yields its only element, whatever the position.
    public LiveCategory getLiveCategory(int i) {
        List list = this.data;
        if (list == null) {
            return null;
        }
        if (list.size() == 1) {
            return (LiveCategory) this.data.get(0);
        }
        return (LiveCategory) this.data.get(i);
    }

    /**
     * Same single-entry rule as getLiveCategory: with one element any position returns it,
     * otherwise the position must be in range.
     */
    public MovieCategory getMovieCategory(int i) {
        List list = this.data;
        if (list == null) {
            return null;
        }
        if (list.size() == 1) {
            return (MovieCategory) this.data.get(0);
        }
        return (MovieCategory) this.data.get(i);
    }

    /**
     * Same single-entry rule as getLiveCategory, cast to SeriesCategory.
     */
    public SeriesCategory getSeriesCategory(int i) {
        List list = this.data;
        if (list == null) {
            return null;
        }
        if (list.size() == 1) {
            return (SeriesCategory) this.data.get(0);
        }
        return (SeriesCategory) this.data.get(i);
    }

    /**
     * Gives null rather than an empty list when data is null or empty, so callers must null-check.
     * Otherwise it returns the data field itself, not a copy.
     */
    public List getItems() {
        List<LiveStream> list = this.data;
        if (list == null || list.isEmpty()) {
            return null;
        }
        return this.data;
    }

    /**
     * Same contract as getItems: null for a missing or empty list, otherwise the shared list
     * itself.
     */
    public List getEntries() {
        List list = this.data;
        if (list == null || list.isEmpty()) {
            return null;
        }
        return this.data;
    }
}
