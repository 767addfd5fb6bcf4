// Replacement for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn), which no
// registry serves.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Upgrades a greenDAO schema and keeps the rows: each DAO's table is copied to a temporary table,
 * all tables are dropped and created again through the listener, and the columns the old and new
 * tables share are copied back. New NOT NULL columns without a default get 0 or ''.
 */
public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            tables.add(new DaoConfig(db, daoClass).tablename);
        }
        List<String> saved = new ArrayList<>();
        for (String table : tables) {
            if (tableExists(db, table)) {
                db.execSQL("DROP TABLE IF EXISTS " + quote(temp(table)));
                db.execSQL("CREATE TABLE " + quote(temp(table)) + " AS SELECT * FROM " + quote(table));
                saved.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            Map<String, String> oldColumns = columns(db, temp(table));
            List<String> into = new ArrayList<>();
            List<String> from = new ArrayList<>();
            for (Map.Entry<String, String> column : columns(db, table).entrySet()) {
                String name = column.getKey();
                if (oldColumns.containsKey(name)) {
                    into.add(quote(name));
                    from.add(quote(name));
                } else if (column.getValue() != null) {
                    into.add(quote(name));
                    from.add(column.getValue());
                }
            }
            if (!into.isEmpty()) {
                db.execSQL("INSERT INTO " + quote(table) + " (" + String.join(",", into) + ") SELECT "
                        + String.join(",", from) + " FROM " + quote(temp(table)));
            }
            db.execSQL("DROP TABLE " + quote(temp(table)));
        }
    }

    private static String temp(String table) {
        return table + "_TEMP";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{table})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * The table's columns in order, each with the value to fill it with when the old table lacks
     * it: null when SQLite may fill it itself (nullable, or with a default).
     */
    private static Map<String, String> columns(Database db, String table) {
        Map<String, String> columns = new LinkedHashMap<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                boolean needsValue = cursor.getInt(notNullIndex) == 1 && cursor.isNull(defaultIndex);
                String fill = null;
                if (needsValue) {
                    fill = cursor.getString(typeIndex).toUpperCase().contains("TEXT") ? "''" : "0";
                }
                columns.put(cursor.getString(nameIndex), fill);
            }
        }
        return columns;
    }
}
