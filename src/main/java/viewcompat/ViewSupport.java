package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

// Data the app attaches to views.
public final class ViewSupport {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
