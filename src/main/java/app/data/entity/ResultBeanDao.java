/*
 * Maps ProfileEntry records to rows of RESULT_BEAN for greenDAO's AbstractDao. bindValues copies
 * nine getters into statement parameters 1 to 9, readEntity builds or refills an entry from cursor
 * columns offset to offset+8, and updateKeyAfterInsert writes the generated id back. RESULT_ID is
 * filled from getTimestamp and read back through setTimestamp. queryByResultId lists the entries
 * whose RESULT_ID equals a given value, through a query template built once per DAO. Every
 * property is a boxed type, so each column except the key accepts NULL, and every field is
 * null-checked on both write and read.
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

import app.dao.ProfileEntry;
import app.dao.DaoSession;

/**
 * DAO for table "RESULT_BEAN".
 * Result rows of one recognition history row; RESULT_ID is the TaskItem id.
 */
public class ResultBeanDao extends AbstractDao<ProfileEntry, Long> {

    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity ProfileEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal 0 to 8 of each property is its position in createTable and its cursor offset
         * in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(2, String.class, "summary", false, "SUMMARY");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        /**
         * Double, stored in a REAL column and bound with bindDouble.
         */
        public final static Property Score = new Property(4, Double.class, "score", false, "SCORE");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
        public final static Property Link = new Property(6, String.class, "link", false, "LINK");
        public final static Property Code = new Property(7, String.class, "code", false, "CODE");
        /**
         * Boxed Long, so an entry can be stored with no owning row.
         */
        public final static Property ResultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
    }

    /**
     * Created on the first queryByResultId call and reused for every later one.
     */
    private Query<ProfileEntry> taskItem_ItemsQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
    }

    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL, since no property is a primitive; the key still gets an
        // AUTOINCREMENT id when it is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"SUMMARY\" TEXT," + // 2: summary
                "\"URL\" TEXT," + // 3: url
                "\"SCORE\" REAL," + // 4: score
                "\"LABEL\" TEXT," + // 5: label
                "\"LINK\" TEXT," + // 6: link
                "\"CODE\" TEXT," + // 7: code
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileEntry entity) {
        // The statement is reused between entities, so clearing first keeps a skipped null field
        // from carrying the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving parameter 1 unbound on a null id lets SQLite assign the row id.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        Double score = entity.getScore();
        if (score != null) {
            // The score is unboxed only after the null check; a null score leaves SCORE NULL.
            stmt.bindDouble(5, score);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(7, link);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }

        // getTimestamp supplies the RESULT_ID column, which is the value queryByResultId compares
        // against.
        Long resultId = entity.getTimestamp();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileEntry entity) {
        // Same nine bindings as the DatabaseStatement overload, in the same order; change both
        // together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(3, summary);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(5, score);
        }

        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(7, link);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(8, code);
        }

        Long resultId = entity.getTimestamp();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ProfileEntry readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 8; with offset 0, for example, score is
        // cursor column 4 and resultId is column 8.
        ProfileEntry entity = new ProfileEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // summary
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // score
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // label
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // link
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // code
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProfileEntry entity, int offset) {
        // Refills an existing entry in place, using the same column positions as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSummary(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NULL scores stay null instead of being read as a double.
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLink(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // RESULT_ID goes back into the timestamp field, mirroring bindValues.
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ProfileEntry entity, long rowId) {
        // Writes SQLite's generated row id into the entry, so its key is known after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProfileEntry entity) {
        // Null for a null entry and for one whose id was never set.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProfileEntry entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "items" to-many relationship of TaskItem. */
    public List<ProfileEntry> queryByResultId(Long resultId) {
        // Synchronizing only the lazy build stops two threads from each creating a template; the
        // queries themselves run outside the lock.
        synchronized (this) {
            if (taskItem_ItemsQuery == null) {
                QueryBuilder<ProfileEntry> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, which setParameter fills on every call.
                queryBuilder.where(Properties.ResultId.eq(null));
                taskItem_ItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so the parameter set next
        // is not shared with other threads.
        Query<ProfileEntry> query = taskItem_ItemsQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // Entries with a NULL RESULT_ID never match, since SQL equality with NULL is never true.
        return query.list();
    }

}
