/*
 * Maps Target objects to rows of the TARGET table for greenDAO's AbstractDao, which calls these
 * methods on insert, update, load and refresh. Each of the 14 properties has an ordinal tied to
 * three other positions. It is the column's place in createTable. Plus one, it is the parameter
 * index in both bindValues overloads. Plus offset, it is the cursor index in both readEntity
 * overloads. On insert a null id stays NULL, SQLite assigns the row id, and updateKeyAfterInsert
 * stores it in the entity so getKey and hasKey can report it.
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
 * DAO for table "TARGET".
*/
public class TargetDao extends AbstractDao<Target, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable, or queries built from it would
     * target a different table than the schema.
     */
    public static final String TABLENAME = "TARGET";

    /**
     * Properties of entity Target.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the only primary-key property and maps to column _id; the other 13 use upper-case
         * column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Icon_index = new Property(3, int.class, "icon_index", false, "ICON_INDEX");
        public final static Property Icon_path = new Property(4, String.class, "icon_path", false, "ICON_PATH");
        public final static Property Start_time = new Property(5, String.class, "start_time", false, "START_TIME");
        public final static Property Remain = new Property(6, int.class, "remain", false, "REMAIN");
        public final static Property Rest = new Property(7, int.class, "rest", false, "REST");
        public final static Property Jsfs = new Property(8, int.class, "jsfs", false, "JSFS");
        public final static Property Pmkzms = new Property(9, int.class, "pmkzms", false, "PMKZMS");
        public final static Property Htms = new Property(10, int.class, "htms", false, "HTMS");
        public final static Property IsUsed = new Property(11, int.class, "isUsed", false, "IS_USED");
        /**
         * The property name and column keep the spelling isDefalut and IS_DEFALUT, matching the
         * Target field they read and write.
         */
        public final static Property IsDefalut = new Property(12, int.class, "isDefalut", false, "IS_DEFALUT");
        public final static Property NearestTime = new Property(13, String.class, "nearestTime", false, "NEAREST_TIME");
    }


    public TargetDao(DaoConfig config) {
        super(config);
    }
    
    public TargetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true yields CREATE TABLE IF NOT EXISTS so a repeat call does nothing; false makes SQLite
        // raise an error if TARGET already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order below fixes positions 0 to 13 for the property ordinals, bind indices and
        // cursor reads; a new column has to take the same position in all of them.
        db.execSQL("CREATE TABLE " + constraint + "\"TARGET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"TITLE\" TEXT," + // 2: title
                "\"ICON_INDEX\" INTEGER NOT NULL ," + // 3: icon_index
                "\"ICON_PATH\" TEXT," + // 4: icon_path
                "\"START_TIME\" TEXT," + // 5: start_time
                "\"REMAIN\" INTEGER NOT NULL ," + // 6: remain
                "\"REST\" INTEGER NOT NULL ," + // 7: rest
                "\"JSFS\" INTEGER NOT NULL ," + // 8: jsfs
                "\"PMKZMS\" INTEGER NOT NULL ," + // 9: pmkzms
                "\"HTMS\" INTEGER NOT NULL ," + // 10: htms
                "\"IS_USED\" INTEGER NOT NULL ," + // 11: isUsed
                "\"IS_DEFALUT\" INTEGER NOT NULL ," + // 12: isDefalut
                "\"NEAREST_TIME\" TEXT);"); // 13: nearestTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false a missing table makes SQLite raise an error; with true the statement
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TARGET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Target entity) {
        // greenDAO reuses cached statements, so clearing first resets every parameter to NULL;
        // otherwise a null String would keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound and inserted as NULL, which makes the AUTOINCREMENT primary
        // key take a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        // Primitive fields are always bound, so their NOT NULL columns are always satisfied; index
        // 4 is ordinal 3 plus one.
        stmt.bindLong(4, entity.getIcon_index());
 
        String icon_path = entity.getIcon_path();
        if (icon_path != null) {
            stmt.bindString(5, icon_path);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(6, start_time);
        }
 
        stmt.bindLong(7, entity.getRemain());
 
        stmt.bindLong(8, entity.getRest());
 
        stmt.bindLong(9, entity.getJsfs());
 
        stmt.bindLong(10, entity.getPmkzms());
 
        stmt.bindLong(11, entity.getHtms());
 
        // isUsed and isDefalut are ints bound through bindLong, which widens them without loss, at
        // indices 12 and 13.
        stmt.bindLong(12, entity.getIsUsed());
 
        stmt.bindLong(13, entity.getIsDefalut());
 
        // nearestTime is the last column; when it is null, index 14 stays NULL from clearBindings.
        String nearestTime = entity.getNearestTime();
        if (nearestTime != null) {
            stmt.bindString(14, nearestTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Target entity) {
        // Same bindings as the DatabaseStatement overload but on a raw Android SQLiteStatement;
        // both must keep identical indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        stmt.bindLong(4, entity.getIcon_index());
 
        String icon_path = entity.getIcon_path();
        if (icon_path != null) {
            stmt.bindString(5, icon_path);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(6, start_time);
        }
 
        stmt.bindLong(7, entity.getRemain());
 
        stmt.bindLong(8, entity.getRest());
 
        stmt.bindLong(9, entity.getJsfs());
 
        stmt.bindLong(10, entity.getPmkzms());
 
        stmt.bindLong(11, entity.getHtms());
 
        stmt.bindLong(12, entity.getIsUsed());
 
        stmt.bindLong(13, entity.getIsDefalut());
 
        String nearestTime = entity.getNearestTime();
        if (nearestTime != null) {
            stmt.bindString(14, nearestTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; a NULL _id gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Target readEntity(Cursor cursor, int offset) {
        // With offset 0, icon_path is read from column 4 and nearestTime from column 13. If these
        // columns start at offset 14 in a joined cursor, nearestTime comes from column 27. The int
        // columns are read without a null check because they are NOT NULL.
        Target entity = new Target( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // icon_index
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon_path
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // start_time
            cursor.getInt(offset + 6), // remain
            cursor.getInt(offset + 7), // rest
            cursor.getInt(offset + 8), // jsfs
            cursor.getInt(offset + 9), // pmkzms
            cursor.getInt(offset + 10), // htms
            cursor.getInt(offset + 11), // isUsed
            cursor.getInt(offset + 12), // isDefalut
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // nearestTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Target entity, int offset) {
        // Overwrites every field of an existing instance, using the same column positions as the
        // constructing overload, instead of creating a new Target.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon_index(cursor.getInt(offset + 3));
        entity.setIcon_path(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStart_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemain(cursor.getInt(offset + 6));
        entity.setRest(cursor.getInt(offset + 7));
        entity.setJsfs(cursor.getInt(offset + 8));
        entity.setPmkzms(cursor.getInt(offset + 9));
        entity.setHtms(cursor.getInt(offset + 10));
        entity.setIsUsed(cursor.getInt(offset + 11));
        entity.setIsDefalut(cursor.getInt(offset + 12));
        entity.setNearestTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Target entity, long rowId) {
        // Example: if SQLite reports rowId 21 for the insert, the entity's id becomes 21 and
        // hasKey on it now returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Target entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Target entity) {
        // Dereferences entity directly, unlike getKey, so a non-null argument is required; a
        // Target not yet inserted has a null id and gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update and refresh operations run on Target objects.
        return true;
    }
    
}
