package guide;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.britetro.shamnatvnew.data.model.EpgEntry;

import java.util.ArrayList;
import java.util.List;

import dataaccess.DataManager;
import guidedata.DayEntry;
import handlers.IntCounter;
import mainthread.AndroidSchedulers;
import observers.ConsumerObserver;
import operators.ObserveOnObserver;
import schedulers.Schedulers;

/**
 * A day chosen in the guide's day dialog: records it, puts its label on the anchor and lists the
 * channel's programmes of that day.
 */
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
        GuideFragment guide = fragment;
        guide.selectedDayIndex = which;
        DayEntry day = (DayEntry) days.get(which);
        ((TextView) anchor).setText(day.label);
        DataManager dataManager = (DataManager) guide.requireActivity().component().dataManagerProvider.get();
        // The channel's programmes are read off the main thread and filtered to the day on it.
        ConsumerObserver observer = new ConsumerObserver(result -> {
            // A later choice wins over a read still under way.
            if (guide.selectedDayIndex != which) return;
            ArrayList entries = new ArrayList();
            for (Object entry : (List) result) {
                if (day.contains(((EpgEntry) entry).getStart())) entries.add(entry);
            }
            guide.showEntries(entries);
        }, 1, new IntCounter(3));
        dataManager.dao.observeChannelGroup(guide.channelId).I(Schedulers.io)
                .G(new ObserveOnObserver(observer, AndroidSchedulers.defaultScheduler()));
        guide.disposables.add(observer);
        if (dialog != null) dialog.dismiss();
    }
}
