/*
 * Builds the app's object graph once, in the constructor, and makes view models from it. The store
 * passes through ItemLocalSourceFactory twice, kind 0 and then kind 2, and the service passes
 * through it once, kind 1. All three parts go into a single DataManager. The provider always
 * returns that same DataManager, so create gives every home and live view model the same
 * repository.
 */
package components;

import androidx.lifecycle.ViewModelProvider;

import com.britetro.shamnatvnew.data.local.db.AppDatabase_Impl;
import com.britetro.shamnatvnew.ui.home.HomeViewModel;
import com.britetro.shamnatvnew.ui.live.LiveViewModel;

import app.content.ItemLocalSource;
import app.content.ItemLocalSourceFactory;
import dataaccess.DataManager;
import db.ClassRef;
import module.AppModule;
import provider.InstanceProvider;
import service.AppService;
import viewmodel.ViewModelExtras;

/**
 * The app's object graph, built once: one content store over the database, the provider's
 * service and the repository that holds both. It also makes the app's view models.
 */
public final class AppComponent implements ViewModelProvider.Factory {
    public final InstanceProvider dataManagerProvider;

    public AppComponent(AppModule module, AppDatabase_Impl database) {
        ItemLocalSource built = (ItemLocalSource) new ItemLocalSourceFactory(module, () -> database, 0).get();
        // This factory takes the first factory's result as its input, so the two store steps must
        // stay in this order.
        ItemLocalSource store = (ItemLocalSource) new ItemLocalSourceFactory(module, () -> built, 2).get();
        AppService created = module.provideAppService();
        AppService service = (AppService) new ItemLocalSourceFactory(module, () -> created, 1).get();
        DataManager dataManager = new DataManager(store, service, module.providePreferences());
        dataManagerProvider = () -> dataManager;
    }

    @Override
    public Object create(ClassRef modelClass, ViewModelExtras extras) {
        DataManager repository = (DataManager) dataManagerProvider.get();
        if (modelClass.jClass == HomeViewModel.class) return new HomeViewModel(repository);
        if (modelClass.jClass == LiveViewModel.class) return new LiveViewModel(repository);
        // Any other class is refused; getQualifiedName may give null for local or anonymous
        // classes.
        throw new IllegalArgumentException("Unknown view model " + modelClass.getQualifiedName());
    }
}
