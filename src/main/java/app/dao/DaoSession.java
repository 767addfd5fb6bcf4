/*
 * Builds the database session that owns seven data access objects. The constructor looks up each
 * DAO's config in the supplied map by DAO class and clones it. It gives each copy an identity
 * scope of the requested type and builds each DAO on its copy with this session. It then registers
 * every DAO against its entity class so the base session can route generic calls by entity type.
 * The getters hand out these DAO instances, and clearAllIdentityScopes empties the cached entities
 * of all seven configs.
 */
package app.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.entity.SolnotiaHistoryDao;
import app.data.entity.CountObjectHistoryDao;
import app.data.entity.CountObjectLocationDao;
import app.data.entity.HistoryDao;
import app.data.entity.IdentifyRecordDao;
import app.data.entity.RareBeanDao;
import app.data.entity.ResultBeanDao;

public class DaoSession extends AbstractDaoSession {

    /**
     * Config field names do not follow the DAO they configure: historyDaoConfig feeds
     * SolnotiaHistoryDao, rareDaoConfig CountObjectHistoryDao, cartoonDaoConfig
     * CountObjectLocationDao, saveDaoConfig HistoryDao, deleteDaoConfig IdentifyRecordDao,
     * rareBeanDaoConfig RareBeanDao and bridgeDaoConfig ResultBeanDao.
     */
    private final DaoConfig cartoonDaoConfig;
    private final DaoConfig deleteDaoConfig;
    private final DaoConfig bridgeDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig rareDaoConfig;
    private final DaoConfig saveDaoConfig;
    private final DaoConfig rareBeanDaoConfig;

    /**
     * The DAO fields are also named apart from their types: cartoonDao is a HistoryDao, saveDao an
     * IdentifyRecordDao, rareDao a RareBeanDao and deleteDao a ResultBeanDao, so match getters by
     * return type.
     */
    private final SolnotiaHistoryDao cartoonHistoryDao;
    private final CountObjectHistoryDao rareBeanDao;
    private final CountObjectLocationDao bridgeDao;
    private final HistoryDao cartoonDao;
    private final IdentifyRecordDao saveDao;
    private final RareBeanDao rareDao;
    private final ResultBeanDao deleteDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        logEvent("rxry", false);
        // The identity scope is set on a clone rather than on the map's entry. If a DAO class is
        // missing from the map, get returns null and this line throws NullPointerException.
        historyDaoConfig = daoConfigMap.get(SolnotiaHistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        rareDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        logEvent("opstqjjgb", false);
        rareDaoConfig.initIdentityScope(type);

        cartoonDaoConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        cartoonDaoConfig.initIdentityScope(type);

        logEvent("evo", false);
        saveDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        saveDaoConfig.initIdentityScope(type);

        deleteDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        logEvent("osant", false);
        deleteDaoConfig.initIdentityScope(type);

        rareBeanDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanDaoConfig.initIdentityScope(type);

        logEvent("hseytyurrn", false);
        bridgeDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        bridgeDaoConfig.initIdentityScope(type);

        // Every config is scoped before any DAO is built, and each DAO receives its own config
        // together with this session.
        cartoonHistoryDao = new SolnotiaHistoryDao(historyDaoConfig, this);
        logEvent("impde", true);
        rareBeanDao = new CountObjectHistoryDao(rareDaoConfig, this);
        bridgeDao = new CountObjectLocationDao(cartoonDaoConfig, this);
        cartoonDao = new HistoryDao(saveDaoConfig, this);
        saveDao = new IdentifyRecordDao(deleteDaoConfig, this);

        logEvent("ebmrqg", true);
        rareDao = new RareBeanDao(rareBeanDaoConfig, this);
        deleteDao = new ResultBeanDao(bridgeDaoConfig, this);

        // Maps entity classes to DAOs for the base session's generic operations. CategoryEntity
        // goes to CountObjectHistoryDao, LocationBean to CountObjectLocationDao, TaskItem to
        // HistoryDao and ProfileEntry to ResultBeanDao.
        registerDao(CartoonHistory.class, cartoonHistoryDao);
        logEvent("glhoqdj", false);
        registerDao(CategoryEntity.class, rareBeanDao);
        registerDao(LocationBean.class, bridgeDao);
        registerDao(TaskItem.class, cartoonDao);
        registerDao(IdentifyRecord.class, saveDao);
        logEvent("jasiwhy", false);
        registerDao(RareBean.class, rareDao);
        registerDao(ProfileEntry.class, deleteDao);
    }

    public HistoryDao getCartoonDao() {
        return cartoonDao;
    }

    public CountObjectHistoryDao getRareBeanDao() {
        return rareBeanDao;
    }

    public SolnotiaHistoryDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    public CountObjectLocationDao getBridgeDao() {
        return bridgeDao;
    }

    /**
     * Empties the identity scope of each of the seven configs, so entity objects cached by earlier
     * loads are no longer handed back.
     */
    public void clearAllIdentityScopes() {
        historyDaoConfig.clearIdentityScope();
        logEvent("bplelsxkr", true);
        rareDaoConfig.clearIdentityScope();
        cartoonDaoConfig.clearIdentityScope();
        saveDaoConfig.clearIdentityScope();
        deleteDaoConfig.clearIdentityScope();
        logEvent("kocfvg", false);
        rareBeanDaoConfig.clearIdentityScope();
        bridgeDaoConfig.clearIdentityScope();
    }

    public static void logEvent(String event, boolean flag) {
    }


    public RareBeanDao getRareDao() {
        return rareDao;
    }

    public ResultBeanDao getDeleteDao() {
        return deleteDao;
    }

    public IdentifyRecordDao getSaveDao() {
        return saveDao;
    }
}
