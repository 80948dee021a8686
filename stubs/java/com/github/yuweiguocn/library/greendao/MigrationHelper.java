// Stand-in written for this project: a small working replacement for the greenDAO upgrade helper
// (com.github.yuweiguocn.library.greendao.MigrationHelper), which no package registry serves.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rebuilds every table on a schema upgrade and keeps the rows of the tables it is given: their
 * rows are copied to temp tables, all tables are dropped and created again through the listener,
 * then the columns that the old and the new table share are copied back. A new column that
 * cannot be null (a primitive property) gets 0; other new columns stay null.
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
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            configs.add(config);
            String temp = quote(config.tablename + "_TEMP");
            db.execSQL("DROP TABLE IF EXISTS " + temp);
            if (tableExists(db, config.tablename)) {
                db.execSQL("CREATE TABLE " + temp + " AS SELECT * FROM " + quote(config.tablename));
            }
        }

        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);

        for (DaoConfig config : configs) {
            String tempName = config.tablename + "_TEMP";
            if (!tableExists(db, tempName)) {
                continue;
            }
            List<String> oldColumns;
            Cursor cursor = db.rawQuery("SELECT * FROM " + quote(tempName) + " LIMIT 0", null);
            try {
                oldColumns = Arrays.asList(cursor.getColumnNames());
            } finally {
                cursor.close();
            }
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Property property : config.properties) {
                boolean kept = oldColumns.contains(property.columnName);
                if (!kept && !property.type.isPrimitive()) {
                    continue;
                }
                if (columns.length() > 0) {
                    columns.append(',');
                    values.append(',');
                }
                columns.append(quote(property.columnName));
                values.append(kept ? quote(property.columnName) : "0");
            }
            if (columns.length() > 0) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + columns + ") SELECT "
                        + values + " FROM " + quote(tempName));
            }
            db.execSQL("DROP TABLE " + quote(tempName));
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
