package app.ui.listadapters;

import android.view.View;

import com.britetro.shamnatvnew.ui.home.FocusScaleListener;

/**
 * Focus scaling of a grid item; {@code kind} is the adapter kind of the holder (0 episodes,
 * 1 favourites, 2 movies, 3 series, others history). Every kind scales like the home buttons.
 */
public final class HolderFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object holder;
    public final FocusScaleListener scaler = new FocusScaleListener();

    public HolderFocusListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        scaler.onFocusChange(view, hasFocus);
    }
}
