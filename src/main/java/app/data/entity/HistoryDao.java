/*
 * Maps TaskItem records to rows of HISTORY_DAO for greenDAO's AbstractDao. bindValues copies an
 * item's getters into statement parameters 1 to 6, readEntity builds or refills an item from
 * cursor columns offset to offset+5, and updateKeyAfterInsert writes the generated id back. The
 * CREATE_DATE column is filled from getName and read back through setName, and IS_DELETE pairs in
 * the same way with getPriority and setPriority. attachEntity passes the DaoSession to each item
 * handed to it. The column positions used in every method must stay in step with createTable.
 */
package app.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.TaskItem;
import app.dao.DaoSession;

/**
 * DAO for table "HISTORY_DAO".
 * Recognition history: CREATE_DATE is the yyyy-MM-dd save date, DESCRIPTION the image path, TAG the
 * recognised text of a screenshot record.
 */
public class HistoryDao extends AbstractDao<TaskItem, Long> {

    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity TaskItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CreateDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        /**
         * Integer rather than int, so TYPE may hold NULL, and both bind and read keep that null.
         */
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        public final static Property Tag = new Property(5, String.class, "tag", false, "TAG");
    }

    /**
     * Null if the one-argument constructor built this DAO.
     */
    private DaoSession daoSession;

    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, only IS_DELETE is NOT NULL, since it is the sole primitive property.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT," + // 1: createDate
                "\"TYPE\" INTEGER," + // 2: type
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"TAG\" TEXT);"); // 5: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskItem entity) {
        // Clearing first means each null field skipped below binds as NULL rather than keeping a
        // value from the previous use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite generates the row id on insert.
            stmt.bindLong(1, id);
        }

        String createDate = entity.getName();
        if (createDate != null) {
            stmt.bindString(2, createDate);
        }

        Integer type = entity.getType();
        if (type != null) {
            // The Integer is unboxed to long here only after the null check, so a null type cannot
            // throw.
            stmt.bindLong(3, type);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        // Always bound: getPriority is written into the NOT NULL IS_DELETE column.
        stmt.bindLong(5, entity.getPriority());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskItem entity) {
        // Same six bindings as the DatabaseStatement version; keep the two identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String createDate = entity.getName();
        if (createDate != null) {
            stmt.bindString(2, createDate);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
        stmt.bindLong(5, entity.getPriority());

        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(6, tag);
        }
    }

    @Override
    protected final void attachEntity(TaskItem entity) {
        super.attachEntity(entity);
        // Gives the item this DAO's session, which is null under the one-argument constructor.
        entity.attach(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TaskItem readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; for example, with offset 2 the id comes from cursor
        // column 2 and the tag from column 7.
        TaskItem entity = new TaskItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createDate
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.getInt(offset + 4), // isDelete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // tag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TaskItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // A NULL TYPE is kept as null instead of being read with getInt.
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPriority(cursor.getInt(offset + 4));
        entity.setTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(TaskItem entity, long rowId) {
        // Copies the new row id into the item, so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TaskItem entity) {
        // Null for a null item or for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TaskItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
