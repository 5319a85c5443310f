/*
 * Caches one movie-category row's five views, kept by ListAdapter as the row tag.
 */
package app.ui.listadapters;

import android.widget.ImageView;
import android.widget.TextView;

public final class MovieCategoryHolder {
    public ImageView image;
    public ImageView lockIcon;
    public TextView name;
    public TextView number;
    public TextView streamCount;
}
