/*
 * Ties the schema's seven greenDAO DAOs together. The static helpers create or drop every table in
 * one fixed order. The constructor registers each DAO class so that its config lands in
 * daoConfigMap, and newSession passes that map with the database to a DaoSession. OpenHelper
 * builds all tables when the database is first created.
 */
package com.syvavel.zxzxs.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS to each CREATE, so a repeat call on a populated database
        // does not fail; onCreate below passes false.
        FavorDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        NoteItemDao.createTable(db, ifNotExists);
        PlanDao.createTable(db, ifNotExists);
        StudyingDao.createTable(db, ifNotExists);
        TargetDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Dropping removes all stored rows; ifExists stops a missing table from making execSQL
        // throw.
        FavorDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
        NoteItemDao.dropTable(db, ifExists);
        PlanDao.dropTable(db, ifExists);
        StudyingDao.dropTable(db, ifExists);
        TargetDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO not registered here has no entry in daoConfigMap, so it is absent from every
        // session built below.
        registerDaoClass(FavorDao.class);
        registerDaoClass(NoteDao.class);
        registerDaoClass(NoteItemDao.class);
        registerDaoClass(PlanDao.class);
        registerDaoClass(StudyingDao.class);
        registerDaoClass(TargetDao.class);
        registerDaoClass(UserDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose another identity scope, such as None, which skips the per-session
        // entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough because a freshly created database has no tables yet, so no CREATE
            // can clash.
            createAllTables(db, false);
        }
    }

}
