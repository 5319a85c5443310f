/*
 * Fragment base that builds its view by inflating the layout id given to its constructor.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Base of the settings fragments: inflates the given layout.
public abstract class BaseFragment extends fragments.Fragment {
    public final int layoutId;

    protected BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With false, the container's layout params apply but the view comes back unattached.
        return inflater.inflate(layoutId, container, false);
    }
}
