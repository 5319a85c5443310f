/*
 * Lists one channel's programmes for a chosen day. onViewCreated builds seven DayEntry days from
 * local midnight yesterday and sets an adapter over rows. It then selects today at once through a
 * DaySelectListener, and the day button opens the chooser. Each choice subscribes to the channel's
 * data in the store, and showEntries refills rows and redraws the list. Every subscription goes
 * into disposables, which onDestroyView disposes.
 */
package guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.data.model.EpgEntry;
import com.britetro.shamnatvnew.ui.home.ActionClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import disposables.CompositeDisposable;
import fragments.Fragment;
import guidedata.DayEntry;

/** Programme guide of one channel: a day button (yesterday to five days ahead) and that day's programmes. */
public final class GuideFragment extends Fragment {
    // Today's place in the day list, which starts with yesterday.
    public static int defaultIndex = 1;
    public final String channelId;
    /**
     * Index into the day list; it starts at today and each DaySelectListener writes it.
     */
    public int selectedDayIndex = defaultIndex;
    public final ArrayList<HashMap<String, String>> rows = new ArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SimpleAdapter adapter;

    public GuideFragment(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayList<DayEntry> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        // Cutting the time to local midnight makes each DayEntry cover a whole local day.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // With defaultIndex 1 this steps back one day, so index 0 is yesterday and index 1 is
        // today.
        day.add(Calendar.DAY_OF_MONTH, -defaultIndex);
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            // The today slot gets the string resource; the other days get a short weekday, day and
            // month label in the default locale.
            String label = i == defaultIndex ? getString(R.string.guide_today) : format.format(day.getTime());
            days.add(new DayEntry(label, day.getTimeInMillis()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter = new SimpleAdapter(requireContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "time"}, new int[]{android.R.id.text1, android.R.id.text2});
        ((ListView) view.findViewById(R.id.lv_guide_entries)).setAdapter(adapter);
        TextView dayButton = view.findViewById(R.id.btn_guide_day);
        dayButton.setOnClickListener(new ActionClickListener(days, this, dayButton, 4));
        // The selected day is listed at once, as if chosen in the dialog.
        new DaySelectListener(this, dayButton, days).onClick(null, selectedDayIndex);
    }

    public void showEntries(List entries) {
        // Start and end are shown as hours and minutes, so a row reads like "20:00 - 21:30".
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Rows are rebuilt in place because the adapter holds this same list.
        rows.clear();
        for (Object item : entries) {
            EpgEntry entry = (EpgEntry) item;
            HashMap<String, String> row = new HashMap<>();
            row.put("title", entry.getTitle());
            row.put("time", time.format(entry.getStart()) + " - " + time.format(entry.getEnd()));
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops a pending read from calling showEntries after the view is
        // gone; the bag also disposes anything added to it later.
        disposables.dispose();
        super.onDestroyView();
    }
}
