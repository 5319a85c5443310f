package storage;

import com.britetro.shamnatvnew.data.model.ItemSettings;

import app.content.ItemLocalSource;

/**
 * Saves the lock state of categories as item settings in the content store.
 */
public final class LockRepository {
    public final ItemLocalSource dao;

    public LockRepository(ItemLocalSource dao) {
        this.dao = dao;
    }

    // One row per id, group and type; saving again replaces the value.
    public void updateItem(String id, String group, String type, String action) {
        dao.saveItemSettings(new ItemSettings(id, group, type, action));
    }
}
