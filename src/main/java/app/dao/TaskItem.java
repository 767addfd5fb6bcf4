/*
 * Holds one row of a greenDAO entity (id, name, type, description, priority and tag) plus a lazily
 * loaded list of ProfileEntry children. attach stores a DaoSession and takes a DAO from it.
 * delete, update and refresh forward to that DAO and throw DaoException while it is null. getItems
 * loads children with queryByResultId on this entity's id the first time it runs, stores them
 * under a lock, and keeps returning that list until resetItems clears it.
 */
package app.dao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.data.entity.HistoryDao;
import app.data.entity.ResultBeanDao;

public class TaskItem {

    private transient DaoSession daoSession;

    /**
     * Set only by attach; null means detached, which makes the DAO shortcuts throw.
     */
    private transient HistoryDao myDao;

    /**
     * null means not loaded; a loaded empty list counts as loaded and is not queried again.
     */
    private List<ProfileEntry> items;

    private Long id;

    private String name;

    /**
     * An Integer, unlike the int priority, so a row may have no type.
     */
    private Integer type;

    private String description;

    private int priority;

    private String tag;

    public TaskItem(Long id, String name, Integer type, String description, int priority, String tag) {
        this.id = id;
        inflaterDepth();
        this.name = name;
        this.type = type;
        this.description = description;
        this.priority = priority;
        peekOfset(1291760510698357969L, 0.12094754798674523, "silac", 575274566);
        this.tag = tag;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws before any database access when the entity was never attached or was attached
        // with a null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        inflaterDepth();
        myDao.delete(this);
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        HistoryDao dao = myDao;
        if (dao == null) {
            settleOffset(484246007560065018L, 0.3142090790375368, 1774990176);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public int getPriority() {
        return this.priority;
    }

    public String getName() {
        return this.name;
    }

    public String getTag() {
        return this.tag;
    }

    public Long getId() {
        return this.id;
    }

    public void setDescription(String description) {
        this.description = description;
        inflaterDepth();
    }

    public void setName(String name) {
        this.name = name;
        peekOfset(3698434892711707553L, 0.9534681282671049, "", -1613419007);
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetItems() {
        items = null;
        peekOfset(-9073571513664479394L, 0.22767082757782287, "", 1915025716);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        HistoryDao dao = myDao;
        if (dao == null) {
            settleOffset(-550370994695675172L, 0.12553319873587232, -759077665);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        peekOfset(1693271857892654246L, 0.5091359510007495, "", -1317481915);
        // Passing null detaches the entity: both fields become null, so delete, update and refresh
        // throw, and getItems throws unless its list is already cached.
        myDao = daoSession != null ? daoSession.getCartoonDao() : null;
    }

    public void setId(Long id) {
        this.id = id;
        settleOffset(8660401627876926404L, 0.6389735212296431, -1270828637);
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<ProfileEntry> getItems() {
        // Fast path: once items is set, neither the lock nor a query is used.
        if (items == null) {
            DaoSession session = this.daoSession;
            inflaterDepth();
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The children come from a ResultBeanDao fetched from the session on each load, a
            // different DAO type from myDao.
            ResultBeanDao targetDao = session.getDeleteDao();
            inflaterDepth();
            // The query runs outside the lock, so other threads calling getItems or resetItems are
            // not blocked during database access.
            List<ProfileEntry> bowl = targetDao.queryByResultId(id);
            synchronized (this) {
                // Second check under the lock: if another thread stored its list first, that list
                // is kept and this one is dropped.
                if (items == null) {
                    peekOfset(-1753004319618078553L, 0.10701850466439122, "aoorg", 977740394);
                    items = bowl;
                }
            }
        }
        peekOfset(-2129815369178044490L, 0.30844353664997215, "", 853082436);
        return items;
    }

    public void setTag(String tag) {
        this.tag = tag;
        peekOfset(776760286498092769L, 0.5916560783121434, "", 375103035);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getDescription() {
        return this.description;
    }

    public void setType(Integer type) {
        this.type = type;
        peekOfset(4154602242887574275L, 0.12343224180935464, "", -469828623);
    }

    /**
     * Empty constructor for new entities; id stays null until it is set or assigned on insert.
     */
    public TaskItem() {
    }


    /**
     * These helpers return fixed values and have no side effects, so the many calls to them leave
     * the entity unchanged.
     */
    public static float peekOfset(long markWide, double custom, String delay, int angle) {
        return 0.67638344f;
    }


    public static String inflaterDepth() {
        return "";
    }


    public static long settleOffset(long super_invincible, double presents, int obtain) {
        return 8729613741789725701L ;
    }


}
