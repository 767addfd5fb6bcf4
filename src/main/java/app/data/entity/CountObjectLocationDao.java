/*
 * Maps LocationBean boxes to rows of COUNT_OBJECT_LOCATION_DAO for greenDAO. bindValues writes the
 * id, the four geometry ints and the parent id into statement parameters 1 to 6, and readEntity
 * reads them back from cursor columns offset to offset+5. updateKeyAfterInsert copies the
 * generated row id into the bean. queryByParentId returns the boxes whose PARENT_ID equals a given
 * value, through a query that is built once and then reused. The Properties ordinals, createTable
 * column order, bind indices and cursor offsets all address columns by position and must stay
 * aligned.
 */
package app.data.entity;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.LocationBean;
import app.dao.DaoSession;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO".
 * Boxes of one count-object history row; PARENT_ID is the CategoryEntity id.
 */
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Left, top, width and height are primitive ints, which createTable stores as NOT NULL
         * columns.
         */
        public final static Property Left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property Top = new Property(2, int.class, "top", false, "TOP");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        /**
         * Boxed Long, so a box can be stored without a parent; the column has no NOT NULL
         * constraint.
         */
        public final static Property ParentId = new Property(5, Long.class, "parentId", false, "PARENT_ID");
    }

    /**
     * Built lazily on the first queryByParentId call and then shared by every caller of this DAO
     * instance.
     */
    private Query<LocationBean> categoryEntity_LocationsQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
    }

    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"PARENT_ID\" INTEGER);"); // 5: parentId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Clears old bindings so that a null id or parent id binds as NULL instead of a value left
        // from the previous insert.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Geometry is always bound, since the int getters cannot return null.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        Long parentId = entity.getParentId();
        if (parentId != null) {
            // A null parent id leaves parameter 6 NULL; such rows match no queryByParentId lookup,
            // because SQL equality with NULL is never true.
            stmt.bindLong(6, parentId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Mirrors the DatabaseStatement overload column for column.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());

        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(6, parentId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; for example, with offset 0, left is column 1 and parentId
        // is column 5.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // parentId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // Stores the row id SQLite assigned, so the bean holds its key right after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LocationBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocationBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "locations" to-many relationship of CategoryEntity. */
    public List<LocationBean> queryByParentId(Long parentId) {
        synchronized (this) {
            // Only creation of the shared query is synchronized; after that, each call works on
            // its own thread's copy.
            if (categoryEntity_LocationsQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0, which each call replaces
                // through setParameter.
                queryBuilder.where(Properties.ParentId.eq(null));
                categoryEntity_LocationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a per-thread query instance, so setting the parameter here does
        // not race with other threads using the same template.
        Query<LocationBean> query = categoryEntity_LocationsQuery.forCurrentThread();
        query.setParameter(0, parentId);
        return query.list();
    }

}
