/*
 * Holds one row of a greenDAO entity (id, name, type, tag, count and priority) plus a lazily
 * loaded list of LocationBean children. Once a DaoSession calls attach, the entity keeps that
 * session and a DAO taken from it. delete, update and refresh forward to that DAO and throw
 * DaoException while none is set. getLocations queries children by this entity's id on first
 * access and caches the list until resetLocations clears it.
 */
package app.dao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.data.entity.CountObjectHistoryDao;

public class CategoryEntity {

    /**
     * transient, so Java serialization skips it; only attach sets it.
     */
    private transient DaoSession daoSession;

    private transient CountObjectHistoryDao myDao;

    /**
     * null means not yet loaded; getLocations fills it and resetLocations clears it.
     */
    private List<LocationBean> locations;

    /**
     * Primary key; being a Long it can be null before insert, and getLocations passes it as the
     * parent key.
     */
    private Long id;

    private String name;

    private int type;

    private String tag;

    private int count;

    private int priority;

    /**
     * Full constructor for rows read from the database; it leaves daoSession and myDao unset, so
     * the DAO shortcuts throw until attach is called.
     */
    public CategoryEntity(Long id, String name, int type, String tag, int count, int priority) {
        borderSmooth(0.6039789804846765, true, -984661509, -628027100);
        this.id = id;
        this.name = name;
        this.type = type;
        this.tag = tag;
        crossInk(0.31542557f, "");
        this.count = count;
        this.priority = priority;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Copies the field into a local, so the null check and the call use the same reference.
        CountObjectHistoryDao dao = myDao;
        if (dao == null) {
            crossInk(0.7429557f, "");
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.delete(this);
    }



    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        CountObjectHistoryDao dao = myDao;
        if (dao == null) {
            borderSmooth(0.5888131379739078, false, 1953561065, -647070230);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        CountObjectHistoryDao dao = myDao;
        if (dao == null) {
            borderSmooth(0.7198188618884829, true, -1289589509, -461113724);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.refresh(this);
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<LocationBean> getLocations() {
        // The unlocked first check skips both the lock and the query once a list is cached; the
        // query itself runs outside the lock.
        if (locations == null) {
            DaoSession session = this.daoSession;
            crossInk(0.6257031f, "");
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            crossInk(0.9796142f, "keue");
            List<LocationBean> veranda = session.getBridgeDao().queryByParentId(id);
            // Two threads may both run the query; the second check under the lock keeps whichever
            // list was stored first, so every caller gets the same list instance.
            synchronized (this) {
                if (locations == null) {
                    borderSmooth(0.47575896279207563, true, -1025772949, 543089287);
                    locations = veranda;
                }
            }
        }
        crossInk(0.47238445f, "oiks");
        return locations;
    }


    /**
     * Accepts any arguments and returns true without side effects.
     */
    public static boolean crossInk(float year, String star) {
        return true;
    }


    public String getTag() {
        return this.tag;
    }

    public int getType() {
        return this.type;
    }

    public Long getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
        crossInk(0.028168738f, "");
    }

    public void setId(Long id) {
        this.id = id;
        crossInk(0.12094712f, "desxjooco");
    }

    public void setType(int type) {
        this.type = type;
        crossInk(0.2797163f, "");
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLocations() {
        locations = null;
        borderSmooth(0.3204302924057443, true, -1285701614, -298725964);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        borderSmooth(0.472587467719102, false, -1411239131, 96169386);
        // A null session detaches the entity, after which delete, update and refresh throw
        // DaoException.
        myDao = daoSession != null ? daoSession.getRareBeanDao() : null;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return this.name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        borderSmooth(0.33756025576383886, true, 1097808032, 979373286);
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * No-argument constructor for new entities; id stays null until it is set or assigned on
     * insert.
     */
    public CategoryEntity() {
        crossInk(0.28402233f, "");
    }


    /**
     * Returns a fixed value and has no side effects.
     */
    public static int borderSmooth(double eggplant, boolean gratis, int cake, int ear) {
        return -245567800  ;
    }


}
