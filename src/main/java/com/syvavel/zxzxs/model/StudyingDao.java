/*
 * Maps Studying objects to rows of the STUDYING table for greenDAO's AbstractDao, which calls
 * these methods on insert, update, load and refresh. Each of the 18 properties has an ordinal, and
 * that ordinal is tied to three other positions. It is the column's place in createTable. Plus
 * one, it is the parameter index in both bindValues overloads. Plus offset, it is the cursor index
 * in both readEntity overloads. An insert with a null id leaves that parameter NULL, SQLite picks
 * the row id, and updateKeyAfterInsert copies it into the entity. getKey and hasKey read that id
 * back.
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
 * DAO for table "STUDYING".
*/
public class StudyingDao extends AbstractDao<Studying, Long> {

    /**
     * Must equal the quoted name used in createTable and dropTable, or queries built from it and
     * the schema would name different tables.
     */
    public static final String TABLENAME = "STUDYING";

    /**
     * Properties of entity Studying.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the only primary-key property and maps to column _id; the other 17 use upper-case
         * column names derived from their field names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Classes_id = new Property(2, String.class, "classes_id", false, "CLASSES_ID");
        public final static Property Seat_no = new Property(3, String.class, "seat_no", false, "SEAT_NO");
        public final static Property Sex = new Property(4, int.class, "sex", false, "SEX");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Target = new Property(6, String.class, "target", false, "TARGET");
        public final static Property Start_time = new Property(7, String.class, "start_time", false, "START_TIME");
        public final static Property Remain = new Property(8, int.class, "remain", false, "REMAIN");
        public final static Property Rest = new Property(9, int.class, "rest", false, "REST");
        /**
         * Column LEFT is an SQL keyword and works as a name only because the SQL in this DAO
         * double-quotes every identifier.
         */
        public final static Property Left = new Property(10, int.class, "left", false, "LEFT");
        public final static Property RestExt = new Property(11, int.class, "restExt", false, "REST_EXT");
        /**
         * The only long property; its INTEGER NOT NULL column holds the full 64-bit value because
         * it is bound with bindLong and read with getLong.
         */
        public final static Property LastRecordTime = new Property(12, long.class, "lastRecordTime", false, "LAST_RECORD_TIME");
        public final static Property Icon_index = new Property(13, int.class, "icon_index", false, "ICON_INDEX");
        public final static Property Icon_path = new Property(14, String.class, "icon_path", false, "ICON_PATH");
        public final static Property Htms = new Property(15, int.class, "htms", false, "HTMS");
        public final static Property Pmkzms = new Property(16, int.class, "pmkzms", false, "PMKZMS");
        public final static Property Jsfs = new Property(17, int.class, "jsfs", false, "JSFS");
    }


    public StudyingDao(DaoConfig config) {
        super(config);
    }
    
    public StudyingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true produces CREATE TABLE IF NOT EXISTS so calling again is harmless; false makes
        // SQLite raise an error if STUDYING already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order below fixes positions 0 to 17, which the property ordinals, bind
        // indices and cursor reads all rely on; a new column has to take the same position in
        // every one of them.
        db.execSQL("CREATE TABLE " + constraint + "\"STUDYING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"CLASSES_ID\" TEXT," + // 2: classes_id
                "\"SEAT_NO\" TEXT," + // 3: seat_no
                "\"SEX\" INTEGER NOT NULL ," + // 4: sex
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"TARGET\" TEXT," + // 6: target
                "\"START_TIME\" TEXT," + // 7: start_time
                "\"REMAIN\" INTEGER NOT NULL ," + // 8: remain
                "\"REST\" INTEGER NOT NULL ," + // 9: rest
                "\"LEFT\" INTEGER NOT NULL ," + // 10: left
                "\"REST_EXT\" INTEGER NOT NULL ," + // 11: restExt
                "\"LAST_RECORD_TIME\" INTEGER NOT NULL ," + // 12: lastRecordTime
                "\"ICON_INDEX\" INTEGER NOT NULL ," + // 13: icon_index
                "\"ICON_PATH\" TEXT," + // 14: icon_path
                "\"HTMS\" INTEGER NOT NULL ," + // 15: htms
                "\"PMKZMS\" INTEGER NOT NULL ," + // 16: pmkzms
                "\"JSFS\" INTEGER NOT NULL );"); // 17: jsfs
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false a missing table makes SQLite raise an error; with true the statement
        // does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDYING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Studying entity) {
        // greenDAO reuses cached statements, so clearing first resets every parameter to NULL;
        // otherwise a null String here would keep the previous entity's value.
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
 
        String classes_id = entity.getClasses_id();
        if (classes_id != null) {
            stmt.bindString(3, classes_id);
        }
 
        String seat_no = entity.getSeat_no();
        if (seat_no != null) {
            stmt.bindString(4, seat_no);
        }
 
        // sex and status are primitive, so they are always bound, at indices 5 and 6 (ordinal plus
        // one), and their NOT NULL constraint always holds.
        stmt.bindLong(5, entity.getSex());
 
        stmt.bindLong(6, entity.getStatus());
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(7, target);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(8, start_time);
        }
 
        stmt.bindLong(9, entity.getRemain());
 
        stmt.bindLong(10, entity.getRest());
 
        stmt.bindLong(11, entity.getLeft());
 
        stmt.bindLong(12, entity.getRestExt());
 
        stmt.bindLong(13, entity.getLastRecordTime());
 
        stmt.bindLong(14, entity.getIcon_index());
 
        String icon_path = entity.getIcon_path();
        if (icon_path != null) {
            // icon_path is the only String after the run of int columns; when it is null, index 15
            // stays NULL from clearBindings.
            stmt.bindString(15, icon_path);
        }
 
        stmt.bindLong(16, entity.getHtms());
 
        stmt.bindLong(17, entity.getPmkzms());
 
        // Index 18 is the last parameter, one past ordinal 17, matching the 18 columns of the
        // table.
        stmt.bindLong(18, entity.getJsfs());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Studying entity) {
        // Same bindings as the DatabaseStatement overload but on a raw Android SQLiteStatement;
        // both must keep the same indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String classes_id = entity.getClasses_id();
        if (classes_id != null) {
            stmt.bindString(3, classes_id);
        }
 
        String seat_no = entity.getSeat_no();
        if (seat_no != null) {
            stmt.bindString(4, seat_no);
        }
 
        stmt.bindLong(5, entity.getSex());
 
        stmt.bindLong(6, entity.getStatus());
 
        String target = entity.getTarget();
        if (target != null) {
            stmt.bindString(7, target);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(8, start_time);
        }
 
        stmt.bindLong(9, entity.getRemain());
 
        stmt.bindLong(10, entity.getRest());
 
        stmt.bindLong(11, entity.getLeft());
 
        stmt.bindLong(12, entity.getRestExt());
 
        stmt.bindLong(13, entity.getLastRecordTime());
 
        stmt.bindLong(14, entity.getIcon_index());
 
        String icon_path = entity.getIcon_path();
        if (icon_path != null) {
            stmt.bindString(15, icon_path);
        }
 
        stmt.bindLong(16, entity.getHtms());
 
        stmt.bindLong(17, entity.getPmkzms());
 
        stmt.bindLong(18, entity.getJsfs());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; a NULL _id gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Studying readEntity(Cursor cursor, int offset) {
        // With offset 0, seat_no comes from column 3, lastRecordTime from column 12 and jsfs from
        // column 17. If another entity's columns occupy 0 to 4 so these start at offset 5, jsfs
        // comes from column 22. The int and long columns skip the null check because they are NOT
        // NULL.
        Studying entity = new Studying( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classes_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // seat_no
            cursor.getInt(offset + 4), // sex
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // target
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // start_time
            cursor.getInt(offset + 8), // remain
            cursor.getInt(offset + 9), // rest
            cursor.getInt(offset + 10), // left
            cursor.getInt(offset + 11), // restExt
            cursor.getLong(offset + 12), // lastRecordTime
            cursor.getInt(offset + 13), // icon_index
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // icon_path
            cursor.getInt(offset + 15), // htms
            cursor.getInt(offset + 16), // pmkzms
            cursor.getInt(offset + 17) // jsfs
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Studying entity, int offset) {
        // Overwrites every field of an existing instance, using the same column positions as the
        // constructing overload, instead of creating a new Studying.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClasses_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSeat_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.getInt(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setTarget(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStart_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemain(cursor.getInt(offset + 8));
        entity.setRest(cursor.getInt(offset + 9));
        entity.setLeft(cursor.getInt(offset + 10));
        entity.setRestExt(cursor.getInt(offset + 11));
        entity.setLastRecordTime(cursor.getLong(offset + 12));
        entity.setIcon_index(cursor.getInt(offset + 13));
        entity.setIcon_path(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHtms(cursor.getInt(offset + 15));
        entity.setPmkzms(cursor.getInt(offset + 16));
        entity.setJsfs(cursor.getInt(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Studying entity, long rowId) {
        // Example: if SQLite reports rowId 7 for the insert, the entity's id becomes 7 and the
        // same value is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Studying entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Studying entity) {
        // Dereferences entity directly, unlike getKey, so a non-null argument is required; an
        // entity not yet inserted has a null id and gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update and refresh operations run on Studying objects.
        return true;
    }
    
}
