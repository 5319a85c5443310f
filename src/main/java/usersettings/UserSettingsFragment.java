/*
 * A page with no behaviour of its own; it only passes its layout to base.BaseFragment.
 */
package usersettings;

import com.britetro.shamnatvnew.R;

// The user settings page.
public class UserSettingsFragment extends base.BaseFragment {
    public UserSettingsFragment() {
        super(R.layout.fragment_user_settings);
    }
}
