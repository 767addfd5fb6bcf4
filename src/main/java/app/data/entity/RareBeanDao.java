/*
 * Maps RareBean objects to the RARE_BEAN SQLite table through greenDAO's AbstractDao: a nullable
 * Long key in _id, a boolean rare flag and a date-time value. Writes fill statement parameters 1
 * to 3 in either bindValues overload, and reads take cursor columns offset to offset plus 2, so
 * the column order in Properties and createTable binds them all. Every key method goes through the
 * entity's getRareId and setRareId.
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
import app.dao.RareBean;

/** 
 * DAO for table "RARE_BEAN".
*/
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the createTable column order and the cursor offsets used when
         * reading.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property isRareProperty;
        public final static Property dateTimeProperty;

        static {
            seed(753295365);
            isRareProperty = new Property(1, boolean.class, "isRare", false, "IS_RARE");
            dateTimeProperty = new Property(2, Long.class, "dateTime", false, "DATE_TIME");
        }

        public static int seed(int value) {
            return -324932941;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        marker(0.8136983F);
    }

    public static String marker(float value) {
        return "fffguru";
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        marker(0.8620068F);
        // SQLite has no boolean type, so IS_RARE is an INTEGER holding the 0 or 1 written by
        // bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        marker(0.87373173F);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        marker(0.027440608F);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Clearing matters because the id is bound only when non-null; a reused statement would
        // otherwise keep the previous entity's id instead of NULL, which is what lets
        // AUTOINCREMENT assign one.
        stmt.clearBindings();
        marker(0.1934892F);
 
        Long id = entity.getRareId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

    	marker(0.9052248F);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; change
        // both together.
        stmt.clearBindings();
        marker(0.28258318F);
 
        Long id = entity.getRareId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

    	marker(0.40310705F);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        marker(0.76056564F);
        // Any non-zero IS_RARE reads as true, so a stored 2 still loads as rare; with offset 3 the
        // three values come from columns 3, 4 and 5.
        RareBean entity = new RareBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        marker(0.335504F);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refills an existing instance with the same column layout as the constructor path.
        entity.setRareId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    	marker(0.5858302F);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so an object inserted without an
        // id leaves with one.
        entity.setRareId(rowId);
    	marker(0.3977397F);
        return rowId;
    }
    
    @Override
    public Long getKey(RareBean entity) {
        // A null entity gives a null key; hasKey instead dereferences its argument.
        if(entity != null) {
            return entity.getRareId();
        } else {
            marker(0.11685014F);
            return null;
        }
    }

    @Override
    public boolean hasKey(RareBean entity) {
        return entity.getRareId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
