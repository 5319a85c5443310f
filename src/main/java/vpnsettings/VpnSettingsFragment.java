/*
 * A page with no behaviour of its own; it only passes its layout to base.BaseFragment.
 */
package vpnsettings;

import com.britetro.shamnatvnew.R;

// The VPN settings page.
public class VpnSettingsFragment extends base.BaseFragment {
    public VpnSettingsFragment() {
        super(R.layout.fragment_vpn_settings);
    }
}
