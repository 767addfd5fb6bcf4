package app.cache.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * Room DAO over the "cache" table of filepath.db; CacheDao implements it.
 */
@Dao
public interface AdManager {
    @Query("SELECT * FROM cache WHERE package = :pkg")
    List<CacheEntry> findByPackage(String pkg);

    @Query("SELECT * FROM cache")
    List<CacheEntry> getAll();
}
