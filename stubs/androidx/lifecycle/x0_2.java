package androidx.lifecycle;

/**
 * Stand-in for AndroidX's view-model factory: makes the view model of the given class.
 */
public interface x0_2 {
    Object create(db.ClassRef modelClass, viewmodel.ViewModelExtras extras);
}
