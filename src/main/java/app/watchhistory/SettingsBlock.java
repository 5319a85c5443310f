package app.watchhistory;

import com.britetro.shamnatvnew.data.model.ItemSettings;

import functions.DbFunction;
import mapper.RowMapper;

/** Saves one item setting: mode 0 replaces the row of the same id, group and type, mode 1 keeps it. */
public final class SettingsBlock implements DbFunction {
    public final ItemSettings settings;
    public final int mode;

    public SettingsBlock(ItemSettingsDao dao, ItemSettings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object db) {
        String conflict = mode == 0 ? "REPLACE" : "IGNORE";
        RowMapper.exec(db, "INSERT OR " + conflict + " INTO item_settings_table (itemId, itemGroup, itemType, itemValue) VALUES (?, ?, ?, ?)",
                settings.itemId, settings.itemGroup, settings.itemType, settings.itemValue);
        return null;
    }
}
