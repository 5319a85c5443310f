package app.ui.listadapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;

/**
 * Holder for kind 0: one episode of the chosen season (title, "#number", series cover, progress).
 */
public final class EpisodeHolder extends RecyclerView.ViewHolder {
    public final ContentAdapter adapter;
    public final TextView title;
    public final TextView number;
    public final ImageView poster;
    public final ProgressBar progress;

    public EpisodeHolder(ContentAdapter this$0, View view) {
        super(view);
        this.adapter = this$0;
        this.title = (TextView) view.findViewById(R.id.tv_episode_title);
        this.number = (TextView) view.findViewById(R.id.tv_episode_number);
        this.poster = (ImageView) view.findViewById(R.id.iv_episode_poster);
        this.progress = (ProgressBar) view.findViewById(R.id.pb_episode_progress);
        view.setOnFocusChangeListener(new HolderFocusListener(0, this));
    }
}
