/*
 * Per-session holder of the message DAO: it copies the master's DaoConfig, gives the copy its own
 * identity scope of the requested type, and registers the DAO for Message so the session's generic
 * entity calls reach it. clear empties that scope.
 */
package ir.dalmelin.rafsanjani.data.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAO of each entity for one identity scope; made by DaoMaster.newSession().
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageDaoConfig;

    private final MessageDao messageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity cache is separate from other sessions of the same
        // master; without a MessageDao entry the get returns null and this line throws.
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        messageDao = new MessageDao(messageDaoConfig, this);

        registerDao(Message.class, messageDao);
    }

    public void clear() {
        // Drops cached Message objects, so the next load reads fresh objects from the database.
        messageDaoConfig.clearIdentityScope();
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

}
