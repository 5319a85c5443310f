/*
 * Handles a click on the home refresh button: the view model's refresh runs on its own thread, and
 * the expiry value it returns is formatted and written into the expiry text view through the
 * fragment's handler.
 */
package listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.britetro.shamnatvnew.R;
import com.britetro.shamnatvnew.ui.home.HomeBaseFragment;
import com.britetro.shamnatvnew.ui.home.HomeViewModel;

import dataaccess.ExpiryFormat;

// Kind 2: the home refresh button (target = HomeBaseFragment); reloads off the main thread, then shows the expiry.
public final class RefreshListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only kind 2 is handled; any other kind fails at click time.
        if (kind != 2) throw new IllegalStateException("Unknown refresh kind " + kind);
        refreshHome((HomeBaseFragment) target);
    }

    private static void refreshHome(HomeBaseFragment fragment) {
        HomeViewModel viewModel = fragment.viewModel;
        new Thread(() -> {
            String expire;
            try {
                // A failure is logged and the thread ends, so the expiry text keeps its old value.
                expire = viewModel.refresh();
            } catch (Exception e) {
                Log.w("RefreshListener", "refresh failed: " + e);
                return;
            }
            fragment.handler.post(() -> {
                // The view may have been destroyed while the download ran.
                if (fragment.view == null) return;
                TextView tvExpireDate = fragment.view.findViewById(R.id.tv_expire_date);
                // The layout may lack this view; then nothing is written.
                if (tvExpireDate != null) {
                    tvExpireDate.setText(fragment.getString(R.string.expire_date) + " " + ExpiryFormat.format(expire));
                }
            });
        }, "home-refresh").start();
    }
}
