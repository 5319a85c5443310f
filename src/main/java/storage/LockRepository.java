package storage;

import com.britetro.shamnatvnew.data.model.ItemSettings;

import app.content.ItemLocalSource;

/** Saves the lock state of categories as item settings in the content store. */
public final class LockRepository {
    public final ItemLocalSource dao;

    public LockRepository(ItemLocalSource dao) {
        this.dao = dao;
    }

    // Saving again replaces the row of that id, group and type.
    public void updateItem(String id, String group, String type, String action) {
        dao.saveItemSettings(new ItemSettings(id, group, type, action));
    }
}
