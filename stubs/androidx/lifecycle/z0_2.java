package androidx.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for AndroidX's view-model store: the view models of one activity by key.
 */
public final class z0_2 {
    public final HashMap<String, Object> map = new HashMap<>();
}
