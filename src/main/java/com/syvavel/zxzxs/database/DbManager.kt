/*
 * Wraps a greenDAO database behind one shared manager. The constructor opens the database through
 * DbOpenHelper, builds the DaoMaster and a single DaoSession, and then checks the version numbers
 * that an upgrade may have recorded. The data methods all go through that session to insert,
 * update, delete or query users, targets, plans, study records, notes, note items and favors, most
 * of them filtered by a user id. The user table is treated as holding one local user. That user's
 * id and object are cached in fields that insertUser and deleteAllUser keep in step with the
 * table.
 */
package com.syvavel.zxzxs.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import com.privetra.microtalk.utils.LogUtils
import com.github.yuweiguocn.library.greendao.MigrationHelper
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.application.AppApplication
import com.syvavel.zxzxs.cache.Config
import com.syvavel.zxzxs.model.DaoMaster
import com.syvavel.zxzxs.model.DaoSession
import com.syvavel.zxzxs.model.Favor
import com.syvavel.zxzxs.model.FavorDao
import com.syvavel.zxzxs.model.Note
import com.syvavel.zxzxs.model.NoteDao
import com.syvavel.zxzxs.model.NoteItem
import com.syvavel.zxzxs.model.NoteItemDao
import com.syvavel.zxzxs.model.Plan
import com.syvavel.zxzxs.model.PlanDao
import com.syvavel.zxzxs.model.Studying
import com.syvavel.zxzxs.model.StudyingDao
import com.syvavel.zxzxs.model.Target
import com.syvavel.zxzxs.model.TargetDao
import com.syvavel.zxzxs.model.User
import com.syvavel.zxzxs.model.UserDao
import com.syvavel.zxzxs.utils.PlanUtils

import java.util.ArrayList
import java.util.UUID

import org.greenrobot.greendao.database.Database

/**
 * 数据库管理类
 * 单例模式 因为全局只需要一个数据库管理类  一个会话session  也可以查询、插入、更新删除
 */
class DbManager {
    private lateinit var mContext: Context
    var mDaoMaster: DaoMaster? = null
    var mDaoSession: DaoSession? = null

    //数据库信息
    var mDbHelper: DbOpenHelper? = null
    /**
     * Set to true by the upgrade hook once the tables have been recreated.
     */
    var bNeedUpdate = false
    /**
     * Both stay 0 unless onUpgrade ran while the constructor opened the database; checkUpgrade
     * treats 0 as no upgrade.
     */
    var mOldVersion = 0
    var mNewVersion = 0
    /**
     * Set only by insertUser and cleared by deleteAllUser; dbUserId falls back to the table while
     * this is null but does not store what it finds.
     */
    var cacheUserId: String? = null
    /**
     * Filled by insertUser or by the first userInfo call that finds a row; cleared by
     * deleteAllUser.
     */
    var cacheUser: User? = null

    //账户是否被注册
    fun hasRegister(): Boolean {
        // False on an empty user table with nothing cached, true once a row exists or a user has
        // been cached.
        return userInfo() != null
    }

    fun dbUserId(): String? {
        // With no cached id, each call reads the first row of the user table again; an empty table
        // falls through and returns the still null cached id.
        if (cacheUserId == null) {
            val list = mDaoSession!!.userDao.queryBuilder().list()
            if (list != null && list.size > 0) {
                return list[0].user_id
            }
        }
        return cacheUserId
    }

    constructor(context: Context) {
        LogUtils.d("Database init = " + "")
        mContext = context
        mDbHelper = DbOpenHelper(mContext, context.getString(R.string.db_name), null)
        // Opening the database here is what runs DbOpenHelper.onUpgrade when the stored schema
        // version differs, so the version fields are already set when checkUpgrade reads them
        // below.
        val readableDb = mDbHelper!!.readableDb
        // The master must exist before the session, because initDaoSession builds the session from
        // mDaoMaster.
        mDaoMaster = initDaoMaster(readableDb)
        mDaoSession = initDaoSession()

        //检查版本升级
        checkUpgrade()
    }

    fun checkUpgrade() {
        // A 0 here means onCreateAllTables never ran for this instance, so no upgrade needs
        // handling.
        if (mOldVersion == 0 || mNewVersion == 0) {  //数据库没升级
            return
        }
        if (mNewVersion == 2) {

        }
    }

    fun initDaoMaster(db: Database): DaoMaster {
        // Checked twice around the class lock; once a master exists it is returned and the db
        // argument is ignored.
        if (mDaoMaster == null) {
            synchronized(DbManager::class.java) {
                if (mDaoMaster == null) {
                    mDaoMaster = DaoMaster(db)
                }
            }
        }
        return mDaoMaster!!
    }

    fun checkDefaultUser() {
        val user_id = dbUserId()
        // isEmpty covers both a missing row (null id) and an empty stored id, and in either case a
        // new local user is created.
        if (TextUtils.isEmpty(user_id)) {
            //创建本地用户的id
            val user = User()
            val uuid = UUID.randomUUID().toString()
            user.user_id = uuid
            user.birthday = "1997-07-07"
            insertUser(user)
        }
    }

    //用户信息的保存
    fun insertUser(user: User): Long {
        cacheUserId = user.user_id
        cacheUser = user
        // Clearing the table first keeps at most one user row, which dbUserId and userInfo rely on
        // when they read row 0; the returned value is the new row id.
        mDaoSession!!.userDao.deleteAll()
        return mDaoSession!!.userDao.insert(user)
    }
    //添加目标
    fun insertTarget(target: Target): Long {
        // insertOrReplace overwrites a row with the same key instead of failing, so the insert
        // methods that use it also work as updates.
        return mDaoSession!!.targetDao.insertOrReplace(target)
    }
    //更新目标
    fun updateTarget(target: Target) {
        mDaoSession!!.targetDao.update(target)
    }
    //删除目标
    fun deleteTarget(target: Target) {
        mDaoSession!!.targetDao.delete(target)
    }
    //增加计划
    fun insertPlan(plan: Plan): Long {
        return mDaoSession!!.planDao.insertOrReplace(plan)
    }
    //修改计划
    fun updatePlan(plan: Plan) {
        mDaoSession!!.planDao.update(plan)
    }
    //删除计划
    fun deletePlan(plan: Plan) {
        mDaoSession!!.planDao.delete(plan)
    }
    //通过日期查询计划
    fun getPlanByDate(user_id: String, date: String): List<Plan> {
        val result: MutableList<Plan> = ArrayList<Plan>()
        // Loads every plan of the user and filters in memory, keeping a plan only when
        // PlanUtils.isPlanInDate accepts it for the date; no match gives an empty list.
        val allPlan = getAllPlan(user_id)
        for (plan in allPlan!!) {
            if (PlanUtils.isPlanInDate(date, plan)) {
                result.add(plan)
            }
        }
        return result
    }
    //获取所有计划
    fun getAllPlan(user_id: String): MutableList<Plan> {
        return mDaoSession!!.planDao.queryBuilder().where(PlanDao.Properties.User_id.eq(user_id)).list()
    }
    //获取所有学习的记录
    fun getAllStudying(user_id: String): List<Studying?>? {
        return mDaoSession!!.studyingDao.queryBuilder().where(StudyingDao.Properties.User_id.eq(user_id)).list()
    }
    //获取完成了的学习记录
    fun getAllFinishStudying(user_id: String): List<Studying> {
        // The two conditions are joined with and, so only this user's rows whose Status equals
        // FINISH are returned.
        return mDaoSession!!.studyingDao.queryBuilder().where(mDaoSession!!.studyingDao.queryBuilder().and(StudyingDao.Properties.User_id.eq(user_id), StudyingDao.Properties.Status.eq(Config.STUDYING.STATE.FINISH))).list()
    }
    //获取某个个日期段内记录
    fun getFinishStudyingByDate(user_id: String, start: String, end: String): List<Studying> {
        // The start bound gets a midnight suffix so that the first day is included from its start;
        // Start_time is compared against these bounds as text.
        val start_final = "$start 00:00"
        val end_final = "$end 23：59"
        // Extra conditions passed to where are ANDed with the first, so a row must belong to the
        // user, be finished and have a Start_time between both bounds inclusive.
        return mDaoSession!!.studyingDao.queryBuilder().where(mDaoSession!!.studyingDao.queryBuilder().and(StudyingDao.Properties.User_id.eq(user_id), StudyingDao.Properties.Status.eq(Config.STUDYING.STATE.FINISH)), StudyingDao.Properties.Start_time.ge(start_final), StudyingDao.Properties.Start_time.le(end_final)).list()
    }
    //获取当前未完成的学习记录
    fun getUnfinishStudying(user_id: String): Studying? {
        // Matches any status other than FINISH; no order is set, so with several matches the one
        // returned is whichever the query lists first, and null comes back when none match.
        val list = mDaoSession!!.studyingDao.queryBuilder().where(mDaoSession!!.studyingDao.queryBuilder().and(StudyingDao.Properties.User_id.eq(user_id), StudyingDao.Properties.Status.notEq(Config.STUDYING.STATE.FINISH))).list()
        return if (list == null || list.size == 0) {
            null
        } else {
            list[0]
        }
    }
    //添加学习记录
    fun insertStudying(studying: Studying) {
        mDaoSession!!.studyingDao.insertOrReplace(studying)
    }
    //修改记录
    fun updateStudying(studying: Studying) {
        mDaoSession!!.studyingDao.update(studying)
    }
    //删除学习记录
    fun deleteStudying(studying: Studying) {
        mDaoSession!!.studyingDao.delete(studying)
    }
    //增加笔记
    fun insertNote(note: Note) {
        mDaoSession!!.noteDao.insertOrReplace(note)
    }
    //修改笔记
    fun updateNote(note: Note) {
        mDaoSession!!.noteDao.update(note)
    }
    //删除笔记
    fun deleteNote(note: Note) {
        mDaoSession!!.noteDao.delete(note)
    }
    //增加笔记item
    fun insertNoteItem(noteItem: NoteItem) {
        mDaoSession!!.noteItemDao.insertOrReplace(noteItem)
    }
    //修改笔记item
    fun updateNoteItem(noteItem: NoteItem) {
        mDaoSession!!.noteItemDao.update(noteItem)
    }
    //删除笔记item
    fun deleteNoteItem(noteItem: NoteItem) {
        mDaoSession!!.noteItemDao.delete(noteItem)
    }
    //删除某个笔记的所有笔记item
    fun deleteNoteItemByNoteId(note_id: String) {
        // Deletes the matching rows directly in SQL; entities already loaded through the session
        // stay in its identity scope.
        mDaoSession!!.noteItemDao.queryBuilder().where(NoteItemDao.Properties.Note_id.eq(note_id)).buildDelete().executeDeleteWithoutDetachingEntities()
    }
    //通过笔记id获取所有笔记item
    fun getAllNoteItemByNoteId(note_id: String): List<NoteItem> {
        // Newest items first by Create_time.
        return mDaoSession!!.noteItemDao.queryBuilder()
                .where(NoteItemDao.Properties.Note_id.eq(note_id)).orderDesc(NoteItemDao.Properties.Create_time).list()
    }
    //获取所有笔记
    fun getAllNote(user_id: String): List<Note> {
        // Most recently updated notes come first.
        return mDaoSession!!.noteDao.queryBuilder()
                .where(NoteDao.Properties.User_id.eq(user_id)).orderDesc(NoteDao.Properties.Update_time).list()
    }
    //获取我的收藏
    fun getAllFavors(user_id: String): List<Favor> {
        return mDaoSession!!.favorDao.queryBuilder()
                .where(FavorDao.Properties.User_id.eq(user_id)).orderDesc(FavorDao.Properties.Create_time).list()
    }
    //删除我的收藏
    fun deleteFavor(favor_id: String) {
        // Deletes by favor id in SQL, leaving loaded entities in the session cache, as
        // deleteNoteItemByNoteId does.
        mDaoSession!!.favorDao.queryBuilder().where(FavorDao.Properties.Favor_id.eq(favor_id)).buildDelete().executeDeleteWithoutDetachingEntities()
    }
    //增加收藏
    fun insertFavor(favor: Favor) {
        mDaoSession!!.favorDao.insertOrReplace(favor)
    }
    //获取当前用户所有被使用过的目标
    fun getAllUsedTarget(user: User): List<Target> {
        // IsUsed is an integer flag where 1 means used; results are ordered by NearestTime, latest
        // first.
        return mDaoSession!!.targetDao.queryBuilder().where(mDaoSession!!.targetDao.queryBuilder().and(TargetDao.Properties.User_id.eq(user.user_id), TargetDao.Properties.IsUsed.eq(1))).orderDesc(TargetDao.Properties.NearestTime).list()
    }
    //获取所有默认的目标
    fun getAllDefaultTarget(user: User): List<Target> {
        // Same shape as getAllUsedTarget but filters on the IsDefalut flag equal to 1.
        return mDaoSession!!.targetDao.queryBuilder().where(mDaoSession!!.targetDao.queryBuilder().and(TargetDao.Properties.User_id.eq(user.user_id), TargetDao.Properties.IsDefalut.eq(1))).orderDesc(TargetDao.Properties.NearestTime).list()
    }
    //获取所有目标
    fun getAllTarget(user: User): List<Target> {
        return mDaoSession!!.targetDao.queryBuilder().where(TargetDao.Properties.User_id.eq(user.user_id)).orderDesc(TargetDao.Properties.NearestTime).list()
    }
    //删除用户数据
    fun deleteAllUser() {
        // Clearing both caches before the table makes the next userInfo or dbUserId call read the
        // now empty table and return null.
        cacheUserId = null
        cacheUser = null
        mDaoSession!!.userDao.deleteAll()
    }
    //获取用户数据
    fun userInfo(): User? {
        // Caches the first row only when one exists; an empty table returns null and leaves the
        // cache empty, so the next call queries again.
        if (cacheUser == null) {
            val list = mDaoSession!!.userDao.queryBuilder().list()
            if (list == null || list.size <= 0) {
                return null
            } else {
                cacheUser = list[0]
            }
        }
        return cacheUser
    }
    //更新用户数据
    fun updateUser(user: User) {
        // cacheUser is not replaced here; it shows the change only when it is the same object that
        // was passed in.
        mDaoSession!!.userDao.update(user)
    }

    /**
     * 自定义数据库升级工具类
     */
    inner class DbOpenHelper
    //数据库的构造函数
    (context: Context, name: String, factory: SQLiteDatabase.CursorFactory?) : DaoMaster.OpenHelper(context, name, factory) {
        override fun onOpen(db: Database?) {
            super.onOpen(db)
        }

        //关于数据库升级的函数
        override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
            //数据库的升级 如果分为好几个版本 则需要if判断
            MigrationHelper.migrate(db, object : MigrationHelper.ReCreateAllTableListener {
                // MigrationHelper drops and rebuilds every table through these two hooks and
                // restores the rows of every table passed below.
                override fun onDropAllTables(db: Database?, ifExists: Boolean) {
                    LogUtils.d("Database onDropAllTables = " + "删除表啦")
                    DaoMaster.dropAllTables(db, ifExists)
                }

                override fun onCreateAllTables(db: Database?, ifNotExists: Boolean) {
                    LogUtils.d("Database onCreateAllTables = " + "新建表啦")
                    DaoMaster.createAllTables(db, ifNotExists)
                    // As an inner class it writes the outer manager's fields, handing the versions
                    // from this onUpgrade call to checkUpgrade, which runs after the constructor
                    // has opened the database.
                    mOldVersion = oldVersion
                    mNewVersion = newVersion
                    bNeedUpdate = true
                }
            }, UserDao::class.java, TargetDao::class.java, StudyingDao::class.java, PlanDao::class.java,
                    NoteDao::class.java, NoteItemDao::class.java, FavorDao::class.java)
        }
    }

    fun initDaoSession(): DaoSession {
        LogUtils.d("Database initDaoSession start = " + mDaoSession)
        // A session is created only when none exists, so the constructor's call builds the one
        // session every data method shares; mDaoMaster must be set before this runs.
        if (mDaoSession == null) {
            synchronized(DbManager::class.java) {
                mDaoSession = mDaoMaster!!.newSession()
            }
        }
        LogUtils.d("Database initDaoSession = " + mDaoSession)
        return mDaoSession!!
    }

    companion object {
        //单例模式
        @JvmField
        var INSTANCE: DbManager? = null

        val instance: DbManager
            get() {
                // The instance is built lazily from the application context on first access;
                // INSTANCE stays null until then.
                if (INSTANCE == null) {
                    // AppApplication.instance must already be set on first access, since the
                    // non-null assertion throws otherwise.
                    val context: Context = AppApplication.instance!!
                    INSTANCE = DbManager(context)
                }
                return INSTANCE!!
            }
    }
}
