package app.ui.listadapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.WatchHistory;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.util.ArrayList;

import history.FilterFragment;

/**
 * Holder for the history kind. A long press asks whether to delete the entry; the dialog's
 * positive button runs ActionClickListener 6.
 */
public final class HistoryHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
    public final ContentAdapter adapter;
    public final TextView ratingBadge;
    public final TextView title;
    public final ImageView poster;

    public HistoryHolder(ContentAdapter this$0, View view) {
        super(view);
        this.adapter = this$0;
        this.title = (TextView) view.findViewById(R.id.movie_name);
        this.poster = (ImageView) view.findViewById(R.id.iv_poster);
        this.ratingBadge = (TextView) view.findViewById(R.id.tv_rating_badge);
        view.setOnLongClickListener(this);
        view.setOnFocusChangeListener(new HolderFocusListener(4, this));
    }

    @Override
    public final boolean onLongClick(View view) {
        // posterUrl holds the hosting fragment. While it is null, long presses do nothing.
        FilterFragment fragment = (FilterFragment) this.adapter.posterUrl;
        int position = getAdapterPosition();
        if (fragment == null || position < 0) return false;
        WatchHistory history = (WatchHistory) ((ArrayList) this.adapter.extra).get(position);
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.history_remove_title)
                .setMessage(history.getTitle())
                .setPositiveButton(R.string.history_remove_yes, null)
                .setNegativeButton(R.string.history_remove_no, null)
                .create();
        dialog.show();
        // Set after show, when the button exists; the listener dismisses the dialog itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(fragment, dialog, history, 6));
        return true;
    }
}
