package runnables;

import android.widget.TextView;

import com.britetro.shamnatvnew.ui.home.HomeBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Kind 6: the home clock (target = HomeBaseFragment); writes time and date each second until the views are gone.
public final class PeriodicTask implements Runnable {
    public final int kind;
    public final Object target;

    public PeriodicTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 6) throw new IllegalStateException("Unknown task kind " + kind);
        tickClock((HomeBaseFragment) target);
    }

    private void tickClock(HomeBaseFragment fragment) {
        TextView timeView = fragment.timeView;
        TextView dateView = fragment.dateView;
        // onDestroyView clears the views: the clock stops.
        if (timeView == null && dateView == null) return;
        Date now = new Date();
        if (timeView != null) timeView.setText(new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(now));
        if (dateView != null) dateView.setText(new SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH).format(now));
        fragment.handler.postDelayed(this, 1000L);
    }
}
