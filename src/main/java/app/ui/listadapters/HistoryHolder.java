/*
 * Holds one watch history card and turns a long press into a delete prompt. The adapter's
 * posterUrl field supplies the hosting FilterFragment, and its extra field supplies the list of
 * WatchHistory entries, indexed by the holder's adapter position. The positive button passes the
 * fragment, dialog and entry to ActionClickListener with code 6.
 */
package app.ui.listadapters;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.WatchHistory;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.ArrayList;

import history.FilterFragment;

/** Holder for the history kind; a long press asks to delete the entry (ActionClickListener 6). */
public final class HistoryHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
    public final ContentAdapter adapter;
    public final TextView ratingBadge;
    public final TextView title;
    public final ImageView poster;

    public HistoryHolder(ContentAdapter this$0, View view) {
        super(view);
        this.adapter = this$0;
        this.title = view.findViewById(R.id.movie_name);
        this.poster = view.findViewById(R.id.iv_poster);
        this.ratingBadge = view.findViewById(R.id.tv_rating_badge);
        view.setOnLongClickListener(this);
        view.setOnFocusChangeListener(new HolderFocusListener(4, this));
    }

    @Override
    public final boolean onLongClick(View view) {
        // posterUrl holds the hosting fragment.
        FilterFragment fragment = (FilterFragment) adapter.posterUrl;
        int position = getAdapterPosition();
        // With no fragment, or with no position (-1), returning false leaves the long press
        // unconsumed.
        if (fragment == null || position < 0) return false;
        WatchHistory history = (WatchHistory) ((ArrayList) adapter.extra).get(position);
        // Both buttons start with null listeners, so the negative button only dismisses the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.history_remove_title)
                .setMessage(history.getTitle())
                .setPositiveButton(R.string.history_remove_yes, null)
                .setNegativeButton(R.string.history_remove_no, null)
                .create();
        dialog.show();
        // Set after show, when the button exists.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(fragment, dialog, history, 6));
        return true;
    }
}
