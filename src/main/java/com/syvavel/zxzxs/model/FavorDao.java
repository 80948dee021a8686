/*
 * Maps Favor objects to the FAVOR table. createTable and dropTable run the DDL. The two bindValues
 * methods copy fields into statement slots 1 to 4, and the two readEntity methods rebuild or
 * refresh objects from cursor columns offset+0 to offset+3. The column order in the CREATE
 * statement, the Properties ordinals, the bind slots and the cursor offsets describe one layout,
 * so a new field must go in at the same position in all four. After an insert,
 * updateKeyAfterInsert puts the row id onto the entity.
 */
package com.syvavel.zxzxs.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "FAVOR".
*/
public class FavorDao extends AbstractDao<Favor, Long> {

    public static final String TABLENAME = "FAVOR";

    /**
     * Properties of entity Favor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes id the key, stored in the _id column that
         * Android cursor adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Favor_id = new Property(1, String.class, "favor_id", false, "FAVOR_ID");
        public final static Property User_id = new Property(2, String.class, "user_id", false, "USER_ID");
        public final static Property Create_time = new Property(3, String.class, "create_time", false, "CREATE_TIME");
    }


    public FavorDao(DaoConfig config) {
        super(config);
    }
    
    public FavorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing FAVOR table does nothing instead
        // of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FAVOR_ID\" TEXT," + // 1: favor_id
                "\"USER_ID\" TEXT," + // 2: user_id
                "\"CREATE_TIME\" TEXT);"); // 3: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true gives DROP TABLE IF EXISTS "FAVOR"; with false, a table that was
        // never created makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Favor entity) {
        // Null fields are skipped below, so clearing is what makes their slots bind as SQL NULL.
        // Without it, a reused statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
            // key.
            stmt.bindLong(1, id);
        }
 
        String favor_id = entity.getFavor_id();
        if (favor_id != null) {
            stmt.bindString(2, favor_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(4, create_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Favor entity) {
        // Binds the same slots as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String favor_id = entity.getFavor_id();
        if (favor_id != null) {
            stmt.bindString(2, favor_id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(3, user_id);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(4, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column index when the Favor columns do not start at column 0 of the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Favor readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull because the Cursor getters do not return null for SQL
        // NULL. Without the test, an unsaved id would not read back as null.
        Favor entity = new Favor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // favor_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // create_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Favor entity, int offset) {
        // Overwrites all four fields of the passed object, id included, from the same column
        // offsets as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFavor_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Favor entity, long rowId) {
        // The SQLite rowId becomes the id, so later update or delete calls can find the row by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Favor entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Favor entity) {
        // true once the row has been inserted or an id has been set by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks Favor as mutable, so the base class may write keys and refreshed values into
        // existing objects.
        return true;
    }
    
}
