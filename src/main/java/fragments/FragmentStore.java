package fragments;

import java.util.HashMap;
import java.util.Map;

/**
 * The manager's active fragments by their `who` name.
 */
public final class FragmentStore {
    public final Map<String, Fragment> active = new HashMap<>();

    public Fragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
