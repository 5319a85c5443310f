package guidedata;

import java.util.Calendar;

/** One day of the programme guide: its label and the local day's bounds in epoch ms. */
public final class DayEntry {
    public final String label;
    public final long startMillis;
    public final long endMillis;

    public DayEntry(String label, long startMillis) {
        this.label = label;
        this.startMillis = startMillis;
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(startMillis);
        end.add(Calendar.DAY_OF_MONTH, 1);
        this.endMillis = end.getTimeInMillis();
    }

    public boolean contains(long time) {
        return time >= startMillis && time < endMillis;
    }
}
