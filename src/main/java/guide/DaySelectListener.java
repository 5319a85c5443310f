package guide;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.britetro.shamnatvnew.data.model.EpgEntry;

import java.util.ArrayList;
import java.util.List;

import dataaccess.DataManager;
import guidedata.DayEntry;
import screens.BaseFragment;

/** A day chosen in the guide: records it, labels the anchor and lists the channel's programmes of that day. */
public final class DaySelectListener implements DialogInterface.OnClickListener {
    public final GuideFragment fragment;
    public final View anchor;
    public final List days;

    public DaySelectListener(GuideFragment fragment, View anchor, List days) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.days = days;
    }

    // The guide runs this with no dialog for its first day.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.selectedDayIndex = which;
        DayEntry day = (DayEntry) days.get(which);
        ((TextView) anchor).setText(day.label);
        DataManager dataManager = (DataManager) fragment.requireActivity().component().dataManagerProvider.get();
        // Filtered to the day on the main thread.
        fragment.disposables.add(BaseFragment.observe(dataManager.dao.observeChannelGroup(fragment.channelId), 1, result -> {
            // A later choice wins over a read still under way.
            if (fragment.selectedDayIndex != which) return;
            ArrayList entries = new ArrayList();
            for (Object entry : (List) result) {
                if (day.contains(((EpgEntry) entry).getStart())) entries.add(entry);
            }
            fragment.showEntries(entries);
        }));
        if (dialog != null) dialog.dismiss();
    }
}
