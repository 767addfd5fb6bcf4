/*
 * Maps IdentifyRecord objects to the IDENTIFY_RECORD_DAO SQLite table through greenDAO's
 * AbstractDao, which calls these overrides on insert, load and update. Properties, createTable,
 * both bindValues overloads and both readEntity methods share one column order: the Long key in
 * _id, then the long record time, then the int type. Adding or reordering a column means changing
 * all of them together.
 */
package app.data.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;
import app.dao.IdentifyRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
*/
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the cursor offsets read
         * in readKey and readEntity.
         */
        public final static Property recordIdProperty = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTimeProperty;
        public final static Property typeProperty;

        static {
            prepare(true, -580590781);
            recordTimeProperty = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
            typeProperty = new Property(2, int.class, "type", false, "TYPE");
        }

        public static void prepare(boolean enabled, int value) {
        }
    }

    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        code(-1510098167, false, true);
    }
    
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        ratio();
        // With _id as INTEGER PRIMARY KEY AUTOINCREMENT, a row inserted with a NULL key gets a
        // fresh id from SQLite; the other two columns reject NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        db.execSQL(sql);
        note("yelbbrkuv", -178457227, 0.2781237220185817);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Clearing first matters because the key is bound only when present: otherwise a reused
        // statement would keep the previous entity's id in parameter 1 instead of NULL.
        stmt.clearBindings();
        code(-97102524, false, true);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Statement parameters are 1-based, one above the property ordinals: record time goes to 2
        // and type to 3.
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
        code(1147156583, false, false);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        scale(0.21102703622360175);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        code(1370180264, false, true);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        scale(0.356250075478418);
        // The offset lets the entity start mid-row: with offset 4, id, time and type come from
        // columns 4, 5 and 6.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        ratio();
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // Runs after an insert so the object carries the row id SQLite assigned; a record inserted
        // as row 42 then reports getRecordId 42.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null entity gives a null key, while hasKey dereferences its argument and would throw
        // NullPointerException.
        if(entity != null) {
            note("nfa", -1695002869, 0.5712837470688895);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        return entity.getRecordId() != null;
    }

    /**
     * Tells AbstractDao these entities may be changed after creation, as updateKeyAfterInsert and
     * the in-place readEntity do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    public static int combine(int first, int second, int third) {
        return -307730464;
    }

    public static double ratio() {
        return 0.5703126068961298D;
    }

    public static double scale(double value) {
        return 0.31605709564728146D;
    }

    public static int code(int value, boolean first, boolean second) {
        return -1807028029;
    }

    public static void note(String text, int value, double amount) {
    }

}
