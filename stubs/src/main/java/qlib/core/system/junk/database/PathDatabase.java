// Stand-in for the app maker's "system" library qlib.core.system (not published anywhere): the Room database of per-app cache paths (filepath.db).
package qlib.core.system.junk.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.db.AdManager;
import app.cache.db.CacheDao;
import app.cache.db.CacheEntry;

/**
 * Opens filepath.db (JunkScanner copies it from the assets when it ships there). Room's generated
 * PathDatabase_Impl builds the schema; the queries are the app's CacheDao.
 */
@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {

    private static volatile PathDatabase instance;

    private AdManager pathDao;

    public static PathDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PathDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PathDatabase.class, "filepath.db").build();
                }
            }
        }
        return instance;
    }

    public synchronized AdManager pathDao() {
        if (pathDao == null) {
            pathDao = new CacheDao(this);
        }
        return pathDao;
    }
}
