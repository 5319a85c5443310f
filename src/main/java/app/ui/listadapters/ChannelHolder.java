/*
 * Caches one live-channel row's views; ListAdapter keeps it as the row tag, so recycled rows skip
 * findViewById.
 */
package app.ui.listadapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChannelHolder {
    public LottieAnimationView favIcon;
    public ImageView image;
    public TextView number;
    public ImageView archiveIcon;
    public TextView name;
}
