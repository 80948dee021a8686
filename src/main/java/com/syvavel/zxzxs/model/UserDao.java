/*
 * Maps User objects to rows of the USER SQLite table for greenDAO's AbstractDao. Properties fixes
 * each column's ordinal, Java field and column name, and createTable and dropTable run the DDL.
 * bindValues copies fields into statement parameters at ordinal plus one, readKey and readEntity
 * pull them from a cursor at offset plus ordinal, and updateKeyAfterInsert writes the generated
 * row id back. The column order in createTable, the Properties ordinals, the bind indexes and the
 * cursor offsets all have to agree, or values land in the wrong column.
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
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * The table name is also written out, quoted, inside the DDL strings below, so renaming the
     * table means editing those too.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Id
         * is the only primary key and uses column _id, and each ordinal is the cursor offset that
         * readEntity adds.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, String.class, "user_id", false, "USER_ID");
        public final static Property Show_id = new Property(2, String.class, "show_id", false, "SHOW_ID");
        public final static Property User_name = new Property(3, String.class, "user_name", false, "USER_NAME");
        public final static Property Head_img = new Property(4, String.class, "head_img", false, "HEAD_IMG");
        /**
         * Properties typed int.class match the NOT NULL INTEGER columns, and String.class ones
         * match nullable TEXT columns.
         */
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Tips = new Property(7, String.class, "tips", false, "TIPS");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Locale = new Property(9, String.class, "locale", false, "LOCALE");
        public final static Property Balance = new Property(10, int.class, "balance", false, "BALANCE");
        public final static Property Is_vip = new Property(11, int.class, "is_vip", false, "IS_VIP");
        public final static Property Has_sign = new Property(12, int.class, "has_sign", false, "HAS_SIGN");
        public final static Property Continue_sign = new Property(13, int.class, "continue_sign", false, "CONTINUE_SIGN");
        public final static Property Is_sign_in = new Property(14, int.class, "is_sign_in", false, "IS_SIGN_IN");
        public final static Property Invite_code = new Property(15, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Be_invite_code = new Property(16, String.class, "be_invite_code", false, "BE_INVITE_CODE");
        public final static Property Dev_token = new Property(17, String.class, "dev_token", false, "DEV_TOKEN");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also hands a DaoSession to AbstractDao.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has USER does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite hand out ids that rise and are not reused after
        // deletes. The column list must stay in Properties ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: user_id
                "\"SHOW_ID\" TEXT," + // 2: show_id
                "\"USER_NAME\" TEXT," + // 3: user_name
                "\"HEAD_IMG\" TEXT," + // 4: head_img
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"BIRTHDAY\" TEXT," + // 6: birthday
                "\"TIPS\" TEXT," + // 7: tips
                "\"PHONE\" TEXT," + // 8: phone
                "\"LOCALE\" TEXT," + // 9: locale
                "\"BALANCE\" INTEGER NOT NULL ," + // 10: balance
                "\"IS_VIP\" INTEGER NOT NULL ," + // 11: is_vip
                "\"HAS_SIGN\" INTEGER NOT NULL ," + // 12: has_sign
                "\"CONTINUE_SIGN\" INTEGER NOT NULL ," + // 13: continue_sign
                "\"IS_SIGN_IN\" INTEGER NOT NULL ," + // 14: is_sign_in
                "\"INVITE_CODE\" TEXT," + // 15: invite_code
                "\"BE_INVITE_CODE\" TEXT," + // 16: be_invite_code
                "\"DEV_TOKEN\" TEXT);"); // 17: dev_token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there makes execSQL fail with an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // The statement is reused across entities, and the null fields below are skipped rather
        // than bound. Clearing first makes each skipped parameter NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // The parameter index is the ordinal plus one because SQLite parameters start at 1: id
        // (ordinal 0) is parameter 1, and user_id (ordinal 1) is parameter 2.
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite assign the autoincrement id
            // on insert.
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String show_id = entity.getShow_id();
        if (show_id != null) {
            stmt.bindString(3, show_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(4, user_name);
        }
 
        String head_img = entity.getHead_img();
        if (head_img != null) {
            stmt.bindString(5, head_img);
        }
 
        // Primitive ints have no null case, so sex and the other int fields are always bound, as 0
        // when never set.
        stmt.bindLong(6, entity.getSex());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(8, tips);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(10, locale);
        }
 
        stmt.bindLong(11, entity.getBalance());
 
        stmt.bindLong(12, entity.getIs_vip());
 
        stmt.bindLong(13, entity.getHas_sign());
 
        stmt.bindLong(14, entity.getContinue_sign());
 
        stmt.bindLong(15, entity.getIs_sign_in());
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(16, invite_code);
        }
 
        String be_invite_code = entity.getBe_invite_code();
        if (be_invite_code != null) {
            stmt.bindString(17, be_invite_code);
        }
 
        String dev_token = entity.getDev_token();
        if (dev_token != null) {
            // dev_token, ordinal 17, is the last parameter, 18.
            stmt.bindString(18, dev_token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(2, user_id);
        }
 
        String show_id = entity.getShow_id();
        if (show_id != null) {
            stmt.bindString(3, show_id);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(4, user_name);
        }
 
        String head_img = entity.getHead_img();
        if (head_img != null) {
            stmt.bindString(5, head_img);
        }
 
        stmt.bindLong(6, entity.getSex());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }
 
        String tips = entity.getTips();
        if (tips != null) {
            stmt.bindString(8, tips);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String locale = entity.getLocale();
        if (locale != null) {
            stmt.bindString(10, locale);
        }
 
        stmt.bindLong(11, entity.getBalance());
 
        stmt.bindLong(12, entity.getIs_vip());
 
        stmt.bindLong(13, entity.getHas_sign());
 
        stmt.bindLong(14, entity.getContinue_sign());
 
        stmt.bindLong(15, entity.getIs_sign_in());
 
        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(16, invite_code);
        }
 
        String be_invite_code = entity.getBe_invite_code();
        if (be_invite_code != null) {
            stmt.bindString(17, be_invite_code);
        }
 
        String dev_token = entity.getDev_token();
        if (dev_token != null) {
            stmt.bindString(18, dev_token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where User's columns begin in the cursor row: with offset 3, the key is read
        // from column 3 and dev_token from column 20. A NULL id reads back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull before getString, while the NOT NULL int
        // columns are read with getInt directly.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // show_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // user_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // head_img
            cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthday
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tips
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // locale
            cursor.getInt(offset + 10), // balance
            cursor.getInt(offset + 11), // is_vip
            cursor.getInt(offset + 12), // has_sign
            cursor.getInt(offset + 13), // continue_sign
            cursor.getInt(offset + 14), // is_sign_in
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // invite_code
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // be_invite_code
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // dev_token
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Overwrites every field of an existing instance from the row instead of allocating a new
        // User, using the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShow_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUser_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHead_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTips(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocale(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBalance(cursor.getInt(offset + 10));
        entity.setIs_vip(cursor.getInt(offset + 11));
        entity.setHas_sign(cursor.getInt(offset + 12));
        entity.setContinue_sign(cursor.getInt(offset + 13));
        entity.setIs_sign_in(cursor.getInt(offset + 14));
        entity.setInvite_code(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBe_invite_code(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDev_token(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the SQLite row id in the entity so that later updates and deletes of the same
        // object find its row, and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey, there is no null check here, so entity must not be null. A User not yet
        // inserted, with a null id, has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that User entities may be updated.
        return true;
    }
    
}
