/*
 * Once the view exists, a kind 20 GenericDelegate fills dataManager from the app's component
 * wrapper. Then three text views each get a label and a value from the stored preferences; the
 * expiry date is passed through ExpiryFormat first.
 */
package userinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.britetro.shamnatvnew.App;
import com.britetro.shamnatvnew.R;

import app.core.GenericDelegate;
import dataaccess.ExpiryFormat;

// The user info page: the account the last refresh stored (user name, status, expiry).
public class UserInfoFragment extends base.BaseFragment {
    // Set by GenericDelegate.injectDependencies.
    public dataaccess.DataManager dataManager;

    public UserInfoFragment() {
        super(R.layout.fragment_user_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before the show calls, because they read dataManager.
        new GenericDelegate(20, ((App) requireActivity().getApplication()).componentWrapper).injectDependencies(this);
        show(view, R.id.tv_user_name, R.string.user_info_user_name, dataManager.preferences.getUsername());
        show(view, R.id.tv_user_status, R.string.user_info_status, dataManager.preferences.getStatus());
        show(view, R.id.tv_user_expire_date, R.string.expire_date, ExpiryFormat.format(dataManager.preferences.getExpireDate()));
    }

    // Writes "label value"; a value not stored yet shows as "-".
    private void show(View root, int viewId, int labelId, String value) {
        TextView textView = root.findViewById(viewId);
        // For example, a status of "Active" is shown as the status label, a space and "Active". A
        // null or empty value is replaced by the unknown string.
        textView.setText(getString(labelId) + " " + (value == null || value.isEmpty() ? getString(R.string.user_info_unknown) : value));
    }
}
