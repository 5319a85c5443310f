package app.ui.listadapters;

import android.view.View;

import com.britetro.shamnatvnew.ui.home.FocusScaleListener;

/** Focus scaling of a grid item: every adapter kind scales like the home buttons. */
public final class HolderFocusListener implements View.OnFocusChangeListener {
    public final FocusScaleListener scaler = new FocusScaleListener();

    public HolderFocusListener(int kind, Object holder) {
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        scaler.onFocusChange(view, hasFocus);
    }
}
