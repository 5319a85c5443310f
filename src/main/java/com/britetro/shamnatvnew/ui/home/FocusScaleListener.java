/*
 * Scales a view up to 110% over 200 ms when it gains focus and back to 100% when it loses it.
 */
package com.britetro.shamnatvnew.ui.home;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(200L).setInterpolator(new DecelerateInterpolator()).start();
    }
}
