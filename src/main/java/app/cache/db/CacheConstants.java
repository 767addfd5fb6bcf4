/*
 * Exposes one fixed long value through a static method.
 */
package app.cache.db;

public final class CacheConstants {

    public static long defaultTimeout() {
        return -3420097518881284419L;
    }

}
