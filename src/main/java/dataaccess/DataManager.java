package dataaccess;

import app.content.ItemLocalSource;
import service.AppService;

/**
 * The app's one repository: the content store, the provider's service and the preferences.
 */
public final class DataManager {
    public final ItemLocalSource dao;
    public final AppService service;
    public final PreferencesHelper preferences;

    public DataManager(ItemLocalSource dao, AppService service, PreferencesHelper preferences) {
        this.dao = dao;
        this.service = service;
        this.preferences = preferences;
    }
}
