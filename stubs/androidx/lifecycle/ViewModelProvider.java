package androidx.lifecycle;

/**
 * Stand-in for AndroidX's view-model provider: returns the stored model for a key, or has the
 * factory make one and stores it.
 */
public final class ViewModelProvider {
    /**
     * Stand-in for AndroidX's view-model factory: makes the view model of the given class.
     */
    public interface Factory {
        Object create(db.ClassRef modelClass, viewmodel.ViewModelExtras extras);
    }

    public final ViewModelStore store;
    public final Factory factory;
    public final viewmodel.ViewModelExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, viewmodel.ViewModelExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(db.ClassRef modelClass, String key) {
        Object model = store.map.get(key);
        if (model == null) {
            model = factory.create(modelClass, extras);
            store.map.put(key, model);
        }
        return model;
    }
}
