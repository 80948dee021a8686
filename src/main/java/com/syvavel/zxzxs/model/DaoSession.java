/*
 * greenDAO session holding one DAO for each of seven entities: Favor, Note, NoteItem, Plan,
 * Studying, Target and User. The constructor copies each DAO's shared config, gives the copy an
 * identity scope of the requested type, builds the DAO on it and registers it by entity class so
 * the base session's generic methods can find it. clear() empties those scopes, and the getters
 * hand out the same DAO instances for the session's whole life.
 */
package com.syvavel.zxzxs.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig favorDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig noteItemDaoConfig;
    private final DaoConfig planDaoConfig;
    private final DaoConfig studyingDaoConfig;
    private final DaoConfig targetDaoConfig;
    private final DaoConfig userDaoConfig;

    private final FavorDao favorDao;
    private final NoteDao noteDao;
    private final NoteItemDao noteItemDao;
    private final PlanDao planDao;
    private final StudyingDao studyingDao;
    private final TargetDao targetDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned before initIdentityScope, so the scope belongs to this session and
        // not to the config held in the shared map. If the map lacks any of the seven DAO classes,
        // get returns null and this fails with a NullPointerException.
        favorDaoConfig = daoConfigMap.get(FavorDao.class).clone();
        favorDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        noteItemDaoConfig = daoConfigMap.get(NoteItemDao.class).clone();
        noteItemDaoConfig.initIdentityScope(type);

        planDaoConfig = daoConfigMap.get(PlanDao.class).clone();
        planDaoConfig.initIdentityScope(type);

        studyingDaoConfig = daoConfigMap.get(StudyingDao.class).clone();
        studyingDaoConfig.initIdentityScope(type);

        targetDaoConfig = daoConfigMap.get(TargetDao.class).clone();
        targetDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config exists, and each one is bound to this session.
        favorDao = new FavorDao(favorDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        noteItemDao = new NoteItemDao(noteItemDaoConfig, this);
        planDao = new PlanDao(planDaoConfig, this);
        studyingDao = new StudyingDao(studyingDaoConfig, this);
        targetDao = new TargetDao(targetDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        // registerDao maps each entity class to its DAO, which the inherited insert, load and
        // query helpers look up by the object's class.
        registerDao(Favor.class, favorDao);
        registerDao(Note.class, noteDao);
        registerDao(NoteItem.class, noteItemDao);
        registerDao(Plan.class, planDao);
        registerDao(Studying.class, studyingDao);
        registerDao(Target.class, targetDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Drops cached entity instances from every scope, so later loads read from the database again;
     * objects already handed out are left as they are.
     */
    public void clear() {
        favorDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
        noteItemDaoConfig.clearIdentityScope();
        planDaoConfig.clearIdentityScope();
        studyingDaoConfig.clearIdentityScope();
        targetDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public FavorDao getFavorDao() {
        return favorDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public NoteItemDao getNoteItemDao() {
        return noteItemDao;
    }

    public PlanDao getPlanDao() {
        return planDao;
    }

    public StudyingDao getStudyingDao() {
        return studyingDao;
    }

    public TargetDao getTargetDao() {
        return targetDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
