package fragments;

import android.util.Log;

import java.util.ArrayDeque;

import activity.HostActivity;

/**
 * Keeps an activity's fragments: which one each container shows, and the launches made for them.
 */
public final class FragmentManager {
    public final HostActivity activity;
    public final FragmentStore fragmentStore = new FragmentStore();
    public final ArrayDeque<BackStackRecord> launchedFragments = new ArrayDeque<>();

    public FragmentManager(HostActivity activity) {
        this.activity = activity;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
