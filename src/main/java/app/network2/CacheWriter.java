package app.network2;

/**
 * Stores results of cacheable requests under their cache key.
 */
public interface CacheWriter {
    void put(String key, Object data);
}
