package androidx.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's view-model store: the view models of one activity by key.
 */
public final class ViewModelStore {
    public final HashMap<String, Object> map = new HashMap<>();
}
