/*
 * Looks up the four views of an episode row once, when the holder is created, so binding can set
 * them without searching the layout again.
 */
package app.ui.listadapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;

/** Holder for kind 0: one episode of the chosen season. */
public final class EpisodeHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView number;
    public final ImageView poster;
    public final ProgressBar progress;

    public EpisodeHolder(ContentAdapter this$0, View view) {
        super(view);
        this.title = view.findViewById(R.id.tv_episode_title);
        this.number = view.findViewById(R.id.tv_episode_number);
        this.poster = view.findViewById(R.id.iv_episode_poster);
        this.progress = view.findViewById(R.id.pb_episode_progress);
        // Kind 0 and the holder are passed in, but the listener ignores both and scales every
        // focused item the same way.
        view.setOnFocusChangeListener(new HolderFocusListener(0, this));
    }
}
