package activity;

import android.app.Activity;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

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
    public final z0_2 viewModelStore = new z0_2();
    public final FragmentManager fragmentManager = new FragmentManager(this);

    public z0_2 getViewModelStore() {
        return viewModelStore;
    }

    public x0_2 getViewModelFactory() {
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
            if (fragment.view != null) fragment.onDestroyView();
        }
    }

    public AppComponent component() {
        return (AppComponent) ((App) getApplication()).componentWrapper.component;
    }
}
