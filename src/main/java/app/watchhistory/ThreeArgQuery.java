/*
 * Checks or reads item settings rows by item id and group, where the third string plays different
 * roles. For code 0 it is the item type. For codes 1 and 2 it is the item value, and the type is
 * fixed to custom order.
 */
package app.watchhistory;

import functions.DbFunction;
import mapper.RowMapper;

/** Item settings queries with three arguments; code picks the statement. */
public final class ThreeArgQuery implements DbFunction {
    public final String first;
    public final String second;
    public final String third;
    public final int code;

    public ThreeArgQuery(String first, String second, String third, int code) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.code = code;
    }

    @Override
    public final Object invoke(Object db) {
        switch (code) {
            case 0:
                return OneArgQuery.exists(db, "SELECT 1 FROM item_settings_table WHERE itemId = ? AND itemGroup = ? AND itemType = ?", first, second, third);
            case 1:
                // The custom-order row that saveCustomOrder writes: (itemId, group, value)
                return OneArgQuery.exists(db, "SELECT 1 FROM item_settings_table WHERE itemId = ? AND itemGroup = ? AND itemType = ? AND itemValue = ?", first, second, "item_type_custom_order", third);
            case 2:
                // The table is unique on id, group and type, so this list holds at most one
                // setting.
                return RowMapper.read(3, db, "SELECT * FROM item_settings_table WHERE itemId = ? AND itemGroup = ? AND itemType = ? AND itemValue = ?", first, second, "item_type_custom_order", third);
            default:
                throw new IllegalArgumentException("no statement " + code);
        }
    }
}
