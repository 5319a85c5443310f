package androidx.leanback.widget;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

/**
 * Stand-in for AndroidX's view-model provider: returns the stored model for a key, or has the
 * factory make one and stores it.
 */
public final class a1_2 {
    public final z0_2 store;
    public final x0_2 factory;
    public final viewmodel.ViewModelExtras extras;

    public a1_2(z0_2 store, x0_2 factory, viewmodel.ViewModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object o(db.ClassRef modelClass, String key) {
        Object model = store.map.get(key);
        if (model == null) {
            model = factory.create(modelClass, extras);
            store.map.put(key, model);
        }
        return model;
    }
}
