package dbutil;

import sqlite.SqlStatement;

public final class CursorUtil {
    /** The column's index in the statement's result; a missing column throws. */
    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int index = statement.getColumnIndex(name);
        if (index < 0) throw new IllegalArgumentException("column '" + name + "' does not exist");
        return index;
    }
}
