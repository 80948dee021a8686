/*
 * Maps Plan objects to rows of the PLAN table for greenDAO's AbstractDao, which calls these
 * methods when it inserts, updates, loads and refreshes entities. Each property's ordinal is tied
 * to three other positions. It is the column's position in createTable. Plus one, it is the
 * parameter index in both bindValues overloads. Plus offset, it is the cursor index in both
 * readEntity overloads. A column change has to touch all of these together. On insert a null id is
 * left unbound, SQLite assigns the row id, and updateKeyAfterInsert writes it back into the
 * entity, where getKey and hasKey later find it.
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
 * DAO for table "PLAN".
*/
public class PlanDao extends AbstractDao<Plan, Long> {

    /**
     * Matches the quoted table name inside createTable and dropTable; changing one without the
     * others points the SQL at different tables.
     */
    public static final String TABLENAME = "PLAN";

    /**
     * Properties of entity Plan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primaryKey true: the Java field id maps to column _id, and it is the only
         * property here flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * Declared with int.class, so its column is INTEGER NOT NULL and both readEntity overloads
         * read it without a null check; IsRemind at ordinal 7 follows the same rule.
         */
        public final static Property Icon_index = new Property(3, int.class, "icon_index", false, "ICON_INDEX");
        public final static Property Start_time = new Property(4, String.class, "start_time", false, "START_TIME");
        public final static Property End_time = new Property(5, String.class, "end_time", false, "END_TIME");
        public final static Property Remind_time = new Property(6, String.class, "remind_time", false, "REMIND_TIME");
        public final static Property IsRemind = new Property(7, int.class, "isRemind", false, "IS_REMIND");
        public final static Property RemindUri = new Property(8, String.class, "remindUri", false, "REMIND_URI");
        public final static Property Repeat_day = new Property(9, String.class, "repeat_day", false, "REPEAT_DAY");
    }


    public PlanDao(DaoConfig config) {
        super(config);
    }
    
    public PlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, CREATE TABLE IF NOT EXISTS turns a repeat call into a no-op; with false
        // SQLite raises an error when PLAN already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"TITLE\" TEXT," + // 2: title
                "\"ICON_INDEX\" INTEGER NOT NULL ," + // 3: icon_index
                "\"START_TIME\" TEXT," + // 4: start_time
                "\"END_TIME\" TEXT," + // 5: end_time
                "\"REMIND_TIME\" TEXT," + // 6: remind_time
                "\"IS_REMIND\" INTEGER NOT NULL ," + // 7: isRemind
                "\"REMIND_URI\" TEXT," + // 8: remindUri
                "\"REPEAT_DAY\" TEXT);"); // 9: repeat_day
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // with true it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Plan entity) {
        // greenDAO reuses its cached statements across entities, and clearBindings resets every
        // parameter to NULL; without it a null field here would keep the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        // A null id stays unbound and therefore goes in as NULL, which makes SQLite's INTEGER
        // PRIMARY KEY AUTOINCREMENT column receive a new row id.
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
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(5, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(6, end_time);
        }
 
        String remind_time = entity.getRemind_time();
        if (remind_time != null) {
            stmt.bindString(7, remind_time);
        }
 
        stmt.bindLong(8, entity.getIsRemind());
 
        String remindUri = entity.getRemindUri();
        if (remindUri != null) {
            stmt.bindString(9, remindUri);
        }
 
        String repeat_day = entity.getRepeat_day();
        if (repeat_day != null) {
            stmt.bindString(10, repeat_day);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload but on a raw Android
     * SQLiteStatement; the two must keep identical index order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Plan entity) {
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
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(5, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(6, end_time);
        }
 
        String remind_time = entity.getRemind_time();
        if (remind_time != null) {
            stmt.bindString(7, remind_time);
        }
 
        stmt.bindLong(8, entity.getIsRemind());
 
        String remindUri = entity.getRemindUri();
        if (remindUri != null) {
            stmt.bindString(9, remindUri);
        }
 
        String repeat_day = entity.getRepeat_day();
        if (repeat_day != null) {
            stmt.bindString(10, repeat_day);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; a NULL _id gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Plan readEntity(Cursor cursor, int offset) {
        // Arguments follow the Plan constructor's parameter order, which matches column order:
        // with offset 0, title comes from column 2 and isRemind from column 7. icon_index and
        // isRemind use getInt directly because their columns are NOT NULL.
        Plan entity = new Plan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getInt(offset + 3), // icon_index
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // start_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // end_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // remind_time
            cursor.getInt(offset + 7), // isRemind
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remindUri
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // repeat_day
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Plan entity, int offset) {
        // Overwrites every field of an existing instance, using the same column positions as the
        // constructing overload, instead of creating a new Plan.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon_index(cursor.getInt(offset + 3));
        entity.setStart_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEnd_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemind_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsRemind(cursor.getInt(offset + 7));
        entity.setRemindUri(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRepeat_day(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Plan entity, long rowId) {
        // Example: if SQLite reports rowId 13 for the insert, the entity's id becomes 13 and
        // hasKey on it now returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Plan entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Plan entity) {
        // Unlike getKey this dereferences entity, so a non-null argument is required; a Plan that
        // has not been inserted has a null id and gives false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update and refresh operations run on Plan objects.
        return true;
    }
    
}
