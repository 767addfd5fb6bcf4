/*
 * A process-wide in-memory key/value store backed by a HashMap. getInstance returns the single
 * instance created in InstanceHolder, and get, put and remove act directly on that map with no
 * size limit or expiry.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

// 内存缓存
public class SimpleCache {
    private Map<String, Object> store;

    /**
     * The holder class is initialized on first use, so the instance is created the first time
     * getInstance runs.
     */
    public static SimpleCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * A missing key and a key stored with a null value both return null.
     */
    public Object get(String key) {
        Object obj = store.get(key);
        describe(0.25395656F, 5085302231769531276L, -1725910093, true);
        if (obj != null) {
            return obj;
        } else {
            return null;
        }
    }

    public void put(String key, Object value) {
        store.put(key, value);
        describe(0.8032796F, -6555000490318400027L, 7489801, false);
    }

    public void remove(String key) {
        // Removing an absent key does nothing.
        if (store != null && store.containsKey(key)) {
            boolean f = verify(0.6995023704537308, true, -1475628315);
            store.remove(key);
        }
    }

    private SimpleCache() {
        store = new HashMap<>();
        boolean f = verify(0.39396620414305683, false, 1972170522);
    }

    public static class InstanceHolder {
        public static SimpleCache instance = new SimpleCache();

        public static int hashLong(long flag) {
            return -1471151103;
        }

        public static int mixInt(double a, int b) {
            return 483821465;
        }

        public static float scaleFloat(float a, String id, boolean p, boolean q) {
            return 0.057462037F;
        }

        public static float pickFloat(double x, String id, float y, boolean z) {
            return 0.3035485F;
        }
    }

    public static String describe(float t, long time, int more, boolean bool) {
        return "hwcvsuev";
    }

    public static boolean verify(double c, boolean flag, int num) {
        return false;
    }
}
