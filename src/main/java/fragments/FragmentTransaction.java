/*
 * Swaps the fragment one container shows. replace only records the container id and the fragment;
 * commitInternal then does the work at once. It tears down each active fragment whose view sits in
 * that container, registers the new fragment under its who name, and then creates and attaches the
 * new view.
 */
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replaces the fragment that a container shows. Nothing changes until commitInternal.
 */
public final class FragmentTransaction {
    public final FragmentManager manager;
    public int containerId;
    public Fragment fragment;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    /**
     * Destroys the view of the fragment the container shows, then creates the new fragment's view
     * in the container.
     */
    public int commitInternal(boolean allowStateLoss) {
        ViewGroup container = manager.activity.findViewById(containerId);
        // The loop iterates over a copy because it removes entries from the active map.
        for (Fragment old : manager.fragmentStore.active.values().toArray(new Fragment[0])) {
            if (old.view == null || old.view.getParent() != container) continue;
            // The flag is cleared first so that the check below catches a subclass that overrides
            // onDestroyView without calling super.
            old.called = false;
            old.onDestroyView();
            if (!old.called) throw new IllegalStateException("Fragment " + old + " did not call through to super.onDestroyView()");
            container.removeView(old.view);
            old.view = null;
            manager.fragmentStore.active.remove(old.who);
        }
        fragment.activity = manager.activity;
        manager.fragmentStore.active.put(fragment.who, fragment);
        View view = fragment.onCreateView(LayoutInflater.from(manager.activity), container);
        fragment.view = view;
        // A fragment that returns no view stays registered but adds nothing to the container, and
        // its onViewCreated is skipped.
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        return 0;
    }
}
