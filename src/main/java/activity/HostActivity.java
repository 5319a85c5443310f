/*
 * Base activity that owns one ViewModelStore and one FragmentManager per instance and gives view
 * models the app-wide AppComponent as their factory. View model extras come from the launching
 * intent. When the activity is destroyed, it tears down the views of the fragments that are still
 * active.
 */
package activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.britetro.shamnatvnew.App;

import components.AppComponent;
import fragments.Fragment;
import fragments.FragmentManager;
import viewmodel.ViewModelExtras;

/**
 * Base of the app's activities: holds their fragments and view models, and reaches the app's
 * object graph.
 */
public class HostActivity extends Activity {
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        // The object graph itself is the factory, so AppComponent builds each view model.
        return component();
    }

    public ViewModelExtras getCreationExtras() {
        return new ViewModelExtras(getIntent().getExtras());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    // The fragments' views go with the activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Fragment fragment : fragmentManager.fragmentStore.active.values()) {
            // Fragments whose view was never created are skipped.
            if (fragment.view != null) fragment.onDestroyView();
        }
    }

    public AppComponent component() {
        // This works only after App.onCreate has set componentWrapper, and the cast fails if the
        // application is not App.
        return (AppComponent) ((App) getApplication()).componentWrapper.component;
    }
}
