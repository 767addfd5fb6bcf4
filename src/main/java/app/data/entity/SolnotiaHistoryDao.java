package app.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.CartoonHistory;
import app.dao.DaoSession;

/**
 * DAO for table "SOLNO_TIA_HISTORY_DAO".
 */
public class SolnotiaHistoryDao extends AbstractDao<CartoonHistory, Long> {

    public static final String TABLENAME = "SOLNO_TIA_HISTORY_DAO";

    /**
     * Properties of entity CartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property HistoryId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property ImgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
        public final static Property ImgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property SaveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property IsDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
    }

    public SolnotiaHistoryDao(DaoConfig config) {
        super(config);
    }

    public SolnotiaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SOLNO_TIA_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SOLNO_TIA_HISTORY_DAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }

        String imgCartoonFilePath = entity.getImgCartoonFilePath();
        if (imgCartoonFilePath != null) {
            stmt.bindString(2, imgCartoonFilePath);
        }

        String imgOriginalFilePath = entity.getImgOriginalFilePath();
        if (imgOriginalFilePath != null) {
            stmt.bindString(3, imgOriginalFilePath);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(4, saveTime);
        }
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }

        String imgCartoonFilePath = entity.getImgCartoonFilePath();
        if (imgCartoonFilePath != null) {
            stmt.bindString(2, imgCartoonFilePath);
        }

        String imgOriginalFilePath = entity.getImgOriginalFilePath();
        if (imgOriginalFilePath != null) {
            stmt.bindString(3, imgOriginalFilePath);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(4, saveTime);
        }
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        CartoonHistory entity = new CartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSaveTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDeleteFlag(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        entity.setHistoryId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CartoonHistory entity) {
        if (entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonHistory entity) {
        return entity.getHistoryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
