/*
 * Reads rows of the "cache" table through Room's low-level query API and turns each row into a
 * CacheEntry. Both read methods follow the same path: acquire a pooled RoomSQLiteQuery, bind any
 * argument, check the thread is not inside a suspending transaction, run the query for a Cursor,
 * resolve every column index once, then copy rows into a list. The cursor is closed and the query
 * released on success, and also before any Throwable is rethrown. The tagFor calls return a fixed
 * string that every caller here drops.
 */
package app.cache.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CacheDao implements AdManager {
    /**
     * Database every query in this class runs against; set once by the constructor.
     */
    private final RoomDatabase database;

    public CacheDao(RoomDatabase database) {
        tagFor(false, "uegni");
        this.database = database;
    }

    @Override
    public List<CacheEntry> findByPackage(String pkg) {
        tagFor(true, "xerfo");
        // One bind slot is reserved; Room bind indexes start at 1, so the single "?" is slot 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE package = ?", 1);
        // A null package is bound as SQL NULL, and "package = NULL" matches no row in SQLite, so
        // the result is an empty list rather than an error.
        if (pkg == null) {
            query.bindNull(1);
        } else {
            tagFor(true, "nikdhdid");
            query.bindString(1, pkg);
        }
        // Throws if the calling thread holds a suspending transaction, which this blocking read
        // cannot join.
        database.assertNotSuspendingTransaction();
        // The cursor is used directly: no copy (false) and no cancellation signal (null).
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<CacheEntry> result;
        try {
            // Indexes are looked up once, outside the row loop; a missing column throws here, and
            // the catch below closes the cursor before rethrowing.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            tagFor(false, "out");
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            int cnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            int enNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            tagFor(true, "ctmmguoqp");
            // Pre-sized to the row count so the list does not grow while filling.
            result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one; an
            // empty table skips the loop and returns an empty list.
            while (cursor.moveToNext()) {
                tagFor(false, "bklkyma");
                int id = cursor.getInt(idIndex);
                String packageName = cursor.getString(packageIndex);
                String cnName = cursor.getString(cnNameIndex);
                tagFor(true, "uhpdebefcy");
                String enName = cursor.getString(enNameIndex);
                String filePath = cursor.getString(filePathIndex);
                // Argument order must match CacheEntry's five-argument constructor: id, package,
                // cn_name, en_name, filepath.
                CacheEntry entry = new CacheEntry(id, packageName, cnName, enName, filePath);
                tagFor(true, "foybbokm");
                result.add(entry);
            }
        } catch (Throwable e) {
            // Cleanup in the catch mirrors the success path so a failed read still returns the
            // query to Room's pool.
            cursor.close();
            query.release();
            throw e;
        }
        tagFor(false, "xutryq");
        cursor.close();
        // release must come after the last cursor read, since it hands the query object back for
        // reuse.
        query.release();
        return result;
    }

    @Override
    public List<CacheEntry> getAll() {
        tagFor(true, "gxhnwgem");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cache", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<CacheEntry> result;
        try {
            tagFor(false, "yfekwlvonp");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            int cnNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cn_name");
            int enNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "en_name");
            tagFor(true, "mnwtfrdro");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filepath");
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                tagFor(true, "yknrit");
                int id = cursor.getInt(idIndex);
                String packageName = cursor.getString(packageIndex);
                String cnName = cursor.getString(cnNameIndex);
                tagFor(false, "embsmnmii");
                String enName = cursor.getString(enNameIndex);
                String filePath = cursor.getString(filePathIndex);
                CacheEntry entry = new CacheEntry(id, packageName, cnName, enName, filePath);
                tagFor(false, "gntb");
                result.add(entry);
            }
        } catch (Throwable e) {
            cursor.close();
            query.release();
            throw e;
        }
        tagFor(false, "xdfeioqkkc");
        cursor.close();
        query.release();
        return result;
    }

    /**
     * Ignores both arguments and returns a constant.
     */
    public static String tagFor(boolean level, String delay) {
        return "ousdhfcs";
    }

}
