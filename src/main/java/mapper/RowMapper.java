/*
 * Turns SQL query results into app model objects. rows() binds the arguments, steps the statement
 * and copies each result row into an ordered column-name map; invoke() then builds one model per
 * map according to kind, and read() chains the two. exec() and column() reuse rows() for
 * statements without results and for single-column queries. text() and num() convert column
 * values, turning missing columns into null and 0.
 */
package mapper;

import android.database.Cursor;

import com.britetro.shamnatvnew.data.model.*;

import functions.DbFunction;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps rows (from rows()) to models of kind: 0 movies, 1 episodes, 2 EPG, 3 settings, 4 history,
 * 23/24 series, 25/26 categories, 27 live streams, 28 favourites; plus the shared SQL helpers.
 */
public final class RowMapper implements DbFunction {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = new ArrayList();
        // Rows keep input order; an empty list gives an empty result, and every row yields exactly
        // one model.
        for (Object item : (List) obj) {
            Map row = (Map) item;
            switch (kind) {
                case 0:
                    list.add(new Movie(text(row, "id"), text(row, "title"), text(row, "icon"), text(row, "rating"), text(row, "categoryId"), text(row, "plot")));
                    break;
                case 1:
                    list.add(new Episode(text(row, "id"), text(row, "episodeName"), text(row, "episodeNum"), text(row, "seriesId"), text(row, "seasonId"), (int) num(row, "watchPercent")));
                    break;
                case 2:
                    list.add(new EpgEntry(text(row, "channelId"), text(row, "title"), text(row, "description"), num(row, "startTime"), num(row, "endTime")));
                    break;
                case 3:
                    list.add(new ItemSettings(text(row, "itemId"), text(row, "itemGroup"), text(row, "itemType"), text(row, "itemValue")));
                    break;
                case 4: {
                    WatchHistory history = new WatchHistory(text(row, "contentId"), text(row, "title"), text(row, "categoryId"), text(row, "backdrop"), text(row, "icon"), text(row, "rating"), text(row, "genre"), text(row, "contentType"), (int) num(row, "watchPercent"), num(row, "lastWatchedTimestamp"));
                    history.id = num(row, "id");
                    history.contentPosition = num(row, "contentPosition");
                    history.lastEpisodeId = text(row, "lastEpisodeId");
                    history.seasonId = text(row, "seasonId");
                    history.episodeNum = text(row, "episodeNum");
                    list.add(history);
                    break;
                }
                case 23:
                case 24:
                    list.add(new Series(text(row, "id"), text(row, "title"), text(row, "icon"), text(row, "rating"), text(row, "categoryId"), text(row, "plot")));
                    break;
                case 25:
                case 26: {
                    String type = text(row, "type");
                    String id = text(row, "id");
                    String name = text(row, "name");
                    String icon = text(row, "icon");
                    // Only "live" and "movie" pick their own classes; any other type, null
                    // included, becomes a SeriesCategory.
                    if ("live".equals(type)) list.add(new LiveCategory(id, name, icon));
                    else if ("movie".equals(type)) list.add(new MovieCategory(id, name, icon));
                    else list.add(new SeriesCategory(id, name, icon));
                    break;
                }
                case 27:
                    list.add(new LiveStream(text(row, "streamId"), text(row, "streamDisplayName"), text(row, "streamIcon"), text(row, "categoryId"), (int) num(row, "isFavorite"), (int) num(row, "tvArchive")));
                    break;
                // Kind 28 and every kind not listed above map to FavModel.
                default:
                    list.add(new FavModel(text(row, "id"), text(row, "title"), text(row, "icon"), text(row, "rating"), text(row, "type")));
                    break;
            }
        }
        return list;
    }

    static String text(Map row, String column) {
        Object value = row.get(column);
        // Non-null values become text by String.valueOf: a Long 5 gives "5", a Double 2.5 gives
        // "2.5".
        return value == null ? null : String.valueOf(value);
    }

    static long num(Map row, String column) {
        Object value = row.get(column);
        // Numbers are truncated by longValue, so a Double 99.9 gives 99; null gives 0, and text
        // such as "42" is parsed, while non-numeric text throws NumberFormatException.
        if (value instanceof Number) return ((Number) value).longValue();
        return value == null ? 0L : Long.parseLong(String.valueOf(value));
    }

    /** Binds args 1-based and reads every row into a column-name map (Long, Double, String or null). */
    public static ArrayList rows(Object db, String sql, Object... args) {
        SqlStatement statement = ((SqlDatabase) db).prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                // Placeholders are 1-based, so args[0] binds to ?1. Double and Float bind as
                // reals, other Numbers as integers, and anything else, Booleans included, as its
                // String.valueOf text.
                if (value == null) statement.bindNull(i + 1);
                else if (value instanceof Double || value instanceof Float) statement.bindDouble(i + 1, ((Number) value).doubleValue());
                else if (value instanceof Number) statement.bindLong(i + 1, ((Number) value).longValue());
                else statement.bindText(i + 1, String.valueOf(value));
            }
            ArrayList rows = new ArrayList();
            // Each step() that returns true leaves one result row readable through the statement's
            // cursor.
            while (statement.step()) {
                Cursor cursor = statement.cursor;
                // A LinkedHashMap keeps columns in query order, which column() relies on to find
                // the first one; a repeated column name keeps its first position but the last
                // value.
                Map row = new LinkedHashMap();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Object value;
                    switch (cursor.getType(i)) {
                        case Cursor.FIELD_TYPE_NULL: value = null; break;
                        case Cursor.FIELD_TYPE_INTEGER: value = statement.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: value = statement.getDouble(i); break;
                        // Strings and any other column type are read as text.
                        default: value = statement.getText(i); break;
                    }
                    row.put(cursor.getColumnName(i), value);
                }
                rows.add(row);
            }
            return rows;
        } finally {
            // Closing in finally releases the statement even when binding, stepping or reading
            // throws.
            statement.close();
        }
    }

    /** Runs the query and maps its rows with RowMapper(kind). */
    public static Object read(int kind, Object db, String sql, Object... args) {
        // Example: read(0, db, sql) maps each row to a Movie built from the id, title, icon,
        // rating, categoryId and plot columns.
        return new RowMapper(kind).invoke(rows(db, sql, args));
    }

    /** Runs a statement that returns no rows (step() executes it). */
    public static void exec(Object db, String sql, Object... args) {
        // The row list, empty for such statements, is discarded.
        rows(db, sql, args);
    }

    /** The first column of every row, as text. */
    public static ArrayList column(List rows) {
        ArrayList list = new ArrayList();
        // Takes the first key of each row map, so a row with no columns throws
        // NoSuchElementException; a null first value stays null.
        for (Object row : rows) list.add(text((Map) row, (String) ((Map) row).keySet().iterator().next()));
        return list;
    }
}
