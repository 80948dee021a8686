/*
 * Moves NoteItem objects in and out of the NOTE_ITEM table. createTable and dropTable run the DDL,
 * and bindValues copies the six getters into statement slots 1 to 6. readEntity either builds a
 * fresh NoteItem from cursor columns offset+0 to offset+5 or overwrites a given one from those
 * columns. Because the DDL column order, the Properties ordinals, the bind slots and the cursor
 * offsets must line up, a change to one means matching changes to the other three.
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
 * DAO for table "NOTE_ITEM".
*/
public class NoteItemDao extends AbstractDao<NoteItem, Long> {

    public static final String TABLENAME = "NOTE_ITEM";

    /**
     * Properties of entity NoteItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The _id column with the primary-key flag is the key used by load, update and delete; the
         * rest are text columns usable in QueryBuilder conditions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Note_item_id = new Property(1, String.class, "note_item_id", false, "NOTE_ITEM_ID");
        /**
         * A plain TEXT column with no index or foreign key, so queries that filter items by
         * note_id scan the table and deleting a note leaves its items in place.
         */
        public final static Property Note_id = new Property(2, String.class, "note_id", false, "NOTE_ID");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Create_time = new Property(4, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(5, String.class, "update_time", false, "UPDATE_TIME");
    }


    public NoteItemDao(DaoConfig config) {
        super(config);
    }
    
    public NoteItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: createTable(db, false) runs CREATE TABLE "NOTE_ITEM" (...), which throws if the
        // table already exists; true adds IF NOT EXISTS and makes the call a no-op then.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NOTE_ITEM_ID\" TEXT," + // 1: note_item_id
                "\"NOTE_ID\" TEXT," + // 2: note_id
                "\"CONTENT\" TEXT," + // 3: content
                "\"CREATE_TIME\" TEXT," + // 4: create_time
                "\"UPDATE_TIME\" TEXT);"); // 5: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes a missing NOTE_ITEM table raise an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoteItem entity) {
        // The null checks below leave slots unbound, so clearing first is what turns them into
        // NULL rather than leftovers from the previous item. Example: content null and create_time
        // "t" bind slot 5 only, and slot 4 is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // With id null, slot 1 stays NULL and SQLite chooses the AUTOINCREMENT key on insert.
            stmt.bindLong(1, id);
        }
 
        String note_item_id = entity.getNote_item_id();
        if (note_item_id != null) {
            stmt.bindString(2, note_item_id);
        }
 
        String note_id = entity.getNote_id();
        if (note_id != null) {
            stmt.bindString(3, note_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoteItem entity) {
        // The same six bindings as the DatabaseStatement overload, for an Android SQLiteStatement;
        // both have to change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String note_item_id = entity.getNote_item_id();
        if (note_item_id != null) {
            stmt.bindString(2, note_item_id);
        }
 
        String note_id = entity.getNote_id();
        if (note_id != null) {
            stmt.bindString(3, note_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(5, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this read the key when the NoteItem columns are not the first columns of the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NoteItem readEntity(Cursor cursor, int offset) {
        // Getters on a NULL column do not give null, so every column is checked with isNull first;
        // otherwise an empty content or id would not come back as null.
        NoteItem entity = new NoteItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // note_item_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // note_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // create_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NoteItem entity, int offset) {
        // Refreshes the passed object in place from the same six offsets, replacing its id as
        // well.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNote_item_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNote_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NoteItem entity, long rowId) {
        // Copies the new SQLite row id into the item so that later updates and deletes can address
        // it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NoteItem entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoteItem entity) {
        // false until the item has been inserted or given an id by hand.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to push refreshed values and new keys into existing NoteItem
        // objects.
        return true;
    }
    
}
